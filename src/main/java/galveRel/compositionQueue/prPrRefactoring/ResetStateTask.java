package galveRel.compositionQueue.prPrRefactoring;

/** Clears the pending requests of {@link DelayedLoader} and its scheduled refresh. */
class ResetStateTask implements Runnable {
    @Override
    public void run() {
        DelayedLoader.pendingDebugLoad = false;
        DelayedLoader.pendingSupport = false;
        DelayedLoader.cancelRefresh();
    }
}
