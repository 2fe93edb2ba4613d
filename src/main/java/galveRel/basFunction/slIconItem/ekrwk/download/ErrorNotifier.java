/*
 * A Runnable that ListenerDispatcher.onFailed posts to the manager's handler, delivering to a
 * FileEventCallback the failure of one task, with the code and message captured when it was
 * posted.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;

class ErrorNotifier implements Runnable {
  final ListenerDispatcher dispatcher;
  final FileEventCallback callback;
  final DownloadTask task;
  final String errorMessage;
  final int errorCode;

  ErrorNotifier(ListenerDispatcher listenerDispatcher, FileEventCallback callback,
                DownloadTask downloadTask, int errorCode, String errorMessage) {
    dispatcher = listenerDispatcher;
    this.callback = callback;
    task = downloadTask;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  @Override
  public void run() {
    // Runs on the handler's thread, not on the worker that hit the error.
    callback.onFailed(task, errorCode, errorMessage);
  }
}
