/*
 * Blocks its thread on the facade's shared setup latch, then picks one report from the facade's
 * shared flags.
 */
package galveRel.compositionQueue.enumGa;

// Waits for the product queries started by ConnectionStarter, then tells the game the outcome.
class ConnectionWaitTask implements Runnable {
    final ConnectionStarter starter;

    ConnectionWaitTask(ConnectionStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        try {
            // The await result is ignored, so after a 30 second timeout the same checks below run
            // on whatever flags are set by then.
            poinParameterOve.setupLatch.await(30, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt restores the flag and still falls through to the reports.
            Thread.currentThread().interrupt();
        }
        poinParameterOve.connecting = false;
        if (poinParameterOve.queryPending && poinParameterOve.historyPending) {
            poinParameterOve.notifyUpdate();
        } else if (poinParameterOve.lastResult != null) {
            poinParameterOve.postResult(poinParameterOve.lastResult.getResponseCode(), poinParameterOve.lastResult.getDebugMessage());
        } else {
            poinParameterOve.postResult(-1, "product query failed");
        }
    }
}
