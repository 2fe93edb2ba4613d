/*
 * Carries one progress update as a Runnable so it can be posted. When run, it first stores id on
 * the task through setProgress and then reports the downloaded and total counts to the listener.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.ProgressListener;

class ProgressRunnable implements Runnable {

    final ProgressDispatcher dispatcher;
    final DownloadTask task;
    final int id;
    final ProgressListener listener;

    /**
     * Final values are captured when the runnable is created, so later progress cannot change what
     * this runnable reports.
     */
    final long downloaded;
    final long total;

    ProgressRunnable(ProgressDispatcher dispatcher, DownloadTask task, int id, ProgressListener listener, long downloaded, long total) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.id = id;
        this.listener = listener;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        task.setProgress(id);
        listener.onProgress(task, downloaded, total);
    }
}
