package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressTarget;

class CompleteRunnable implements Runnable {
    final RequestTaskRunner runner;
    final ProgressTarget target;

    CompleteRunnable(RequestTaskRunner runner2, ProgressTarget target2) {
        this.runner = runner2;
        this.target = target2;
    }

    @Override
    public void run() {
        this.target.setProgress(this.runner.progress);
    }
}
