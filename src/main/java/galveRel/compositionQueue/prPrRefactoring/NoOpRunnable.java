package galveRel.compositionQueue.prPrRefactoring;

/** Does nothing: what {@link DelayedLoader#queuDi()} posts. */
class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
