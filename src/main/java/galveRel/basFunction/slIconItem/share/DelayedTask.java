/*
 * Wraps a Runnable for Handler posting; run forwards to the wrapped task and does nothing when
 * that task is null.
 */
package galveRel.basFunction.slIconItem.share;

class DelayedTask implements Runnable {
    final Runnable task;

    DelayedTask(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        if (this.task != null) {
            this.task.run();
        }
    }
}
