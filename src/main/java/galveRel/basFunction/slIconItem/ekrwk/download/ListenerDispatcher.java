/*
 * Serves as the manager's central FileEventCallback. When a task completes or fails, it removes
 * that task from the manager's listener, progress-listener and task collections. It then forwards
 * the result to the task's own callback, either directly or posted to the manager's handler.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;

import java.io.File;

class ListenerDispatcher implements FileEventCallback {
  final DownloadManager manager;

  ListenerDispatcher(DownloadManager downloadManager) {
    manager = downloadManager;
  }

  @Override
  public void onCompleted(DownloadTask downloadTask, File outputFile) {
    // Removing instead of reading means a second report for the same task finds no callback, so
    // the callback fires at most once.
    FileEventCallback callback = manager.listeners.remove(
        downloadTask);
    manager.progressListeners.remove(downloadTask);
    // Only the tasks collection is locked here, on itself; the two listener maps are updated
    // without this lock.
    synchronized (manager.tasks) {
      manager.tasks.remove(downloadTask);
    }
    // Cleanup has already happened, so a task without a registered callback is still removed from
    // the task list.
    if (callback == null) {
      return;
    }
    // With forceCallback the callback runs on the calling worker thread.
    if (downloadTask.getForceCallback()) {
      callback.onCompleted(downloadTask, outputFile);
    } else {
      manager.handler.post(new SuccessNotifier(this, callback, downloadTask, outputFile));
    }
  }

  @Override
  public void onFailed(DownloadTask downloadTask, int errorCode, String errorMessage) {
    FileEventCallback callback = manager.listeners.remove(
        downloadTask);
    manager.progressListeners.remove(downloadTask);
    synchronized (manager.tasks) {
      manager.tasks.remove(downloadTask);
    }
    if (callback == null) {
      return;
    }
    if (downloadTask.getForceCallback()) {
      callback.onFailed(downloadTask, errorCode, errorMessage);
    } else {
      manager.handler.post(
          new ErrorNotifier(this, callback, downloadTask, errorCode, errorMessage));
    }
  }
}
