package galveRel.compositionQueue.prPrRefactoring;

/** Sets whether the banner rotation of {@link DelayedLoader} is stopped ({@link TimerGate#stopped}). */
class AssignStateTask implements Runnable {
    final boolean stopped;

    AssignStateTask(boolean stopped) {
        this.stopped = stopped;
    }

    @Override
    public void run() {
        TimerGate.stopped = stopped;
    }
}
