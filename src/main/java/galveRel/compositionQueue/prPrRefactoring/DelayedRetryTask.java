package galveRel.compositionQueue.prPrRefactoring;

/** Test builds: sends the pending support request to the modules after a short delay. */
class DelayedRetryTask implements Runnable {
    @Override
    public void run() {
        new SendAllTask().run();
    }
}
