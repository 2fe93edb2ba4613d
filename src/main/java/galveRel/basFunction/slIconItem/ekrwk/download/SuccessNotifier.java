/*
 * A Runnable that ListenerDispatcher.onCompleted posts to the manager's handler; it hands the
 * finished file to the task's FileEventCallback.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;

import java.io.File;

class SuccessNotifier implements Runnable {
  final ListenerDispatcher dispatcher;
  final FileEventCallback callback;
  final DownloadTask task;
  final File outputFile;

  SuccessNotifier(ListenerDispatcher listenerDispatcher, FileEventCallback callback,
                  DownloadTask downloadTask, File outputFile) {
    dispatcher = listenerDispatcher;
    this.callback = callback;
    task = downloadTask;
    this.outputFile = outputFile;
  }

  @Override
  public void run() {
    // Runs on the handler's thread, after the task is already gone from the manager's collections.
    callback.onCompleted(task, outputFile);
  }
}
