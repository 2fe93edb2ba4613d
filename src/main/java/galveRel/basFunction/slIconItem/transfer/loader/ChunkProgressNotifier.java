package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressTarget;

class ChunkProgressNotifier implements Runnable {
    final long bytesDone;
    final long bytesTotal;
    final int progress;
    final RequestTaskRunner runner;

    ChunkProgressNotifier(RequestTaskRunner runner2, long bytesDone2, long bytesTotal2, int progress2) {
        this.runner = runner2;
        this.bytesDone = bytesDone2;
        this.bytesTotal = bytesTotal2;
        this.progress = progress2;
    }

    @Override
    public void run() {
        if (this.runner.task.getChunkProgressListener() != null) {
            this.runner.task.getChunkProgressListener().onChunkProgress(this.bytesDone, this.bytesTotal, this.progress);
        }
        ProgressTarget callback = this.runner.callback;
        if (callback != null && !this.runner.isCallbackCancelled(callback) && !this.runner.isStale(callback)) {
            callback.setProgress(this.progress);
        }
    }
}
