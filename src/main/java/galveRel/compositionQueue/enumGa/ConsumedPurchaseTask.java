package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;

// Runs on the UI thread after a purchased in-app item was handed to the game: notes it in the log.
class ConsumedPurchaseTask implements Runnable {
    final PurchaseLogTask task;

    ConsumedPurchaseTask(PurchaseLogTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        AppLogger.logDebug(PurchaseLogTask.class.getSimpleName(), task.sessionId + " " + task.purchase.getOrderId());
    }
}
