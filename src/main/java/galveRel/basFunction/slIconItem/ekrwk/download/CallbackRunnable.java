/*
 * Wraps one progress value as a Runnable so it can be posted, and when run passes the stored id to
 * the ProgressTarget's setProgress.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressTarget;

class CallbackRunnable implements Runnable {

    final DownloadTask task;

    final ProgressTarget callback;
    final int id;

    CallbackRunnable(DownloadTask task, ProgressTarget callback, int id) {
        this.task = task;
        this.callback = callback;
        this.id = id;

    }

    @Override
    public void run() {
        callback.setProgress(id);
    }
}
