/*
 * Receives progress from running tasks, looks up each task's registered listener in the manager,
 * turns the byte counts into a percentage and posts it to the manager's handler.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.ProgressListener;

class ProgressDispatcher implements ProgressListener {
  final DownloadManager manager;

  ProgressDispatcher(DownloadManager downloadManager) {
    manager = downloadManager;
  }

  @Override
  public void onProgress(DownloadTask downloadTask, long downloadedBytes, long totalBytes) {
    // Looked up on every call, so once ListenerDispatcher removes a finished task, later progress
    // for it is dropped.
    ProgressListener progressListener = manager.progressListeners
        .get(downloadTask);
    if (progressListener == null) {
      return;
    }
    // For example, 300 of 1200 bytes gives 25; a total of -1 is replaced by Integer.MAX_VALUE,
    // which yields 0.
    manager.handler.post(new ProgressRunnable(this, downloadTask,
        (int) ((((float) downloadedBytes) / ((float) (totalBytes <= 0 ? Integer.MAX_VALUE : totalBytes))) * 100.0f),
        progressListener, downloadedBytes, totalBytes));
  }
}
