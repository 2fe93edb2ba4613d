/*
 * Runnable that, when run, passes its wrapped target to endPriority.runDelayedDefault instead of
 * running it directly.
 */
package galveRel.compositionQueue.prPrRefactoring;

class ForwardingRunnable implements Runnable {
    final Runnable target;

    ForwardingRunnable(Runnable runnable) {
        this.target = runnable;
    }
    public void run() {
        endPriority.runDelayedDefault(this.target);
    }
    }
