/*
 * Starts the product queries once setup has finished. It does nothing unless a billing client
 * exists and setup is done. It then sizes a CountDownLatch to the number of non-empty SKU lists,
 * fires the matching queries and hands the waiting to a ConnectionWaitTask on a new thread.
 * Callbacks such as ProductDetailsListener count the latch down, so the latch count has to match
 * the queries actually started.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.util.concurrent.CountDownLatch;

// Starts the pending queries and waits for them on a separate thread
class ConnectionStarter implements Runnable {
    @Override
    public void run() {
        // On this early exit the connecting flag is cleared, so a later attempt is not blocked by
        // a stale in-progress state.
        if (BillingConnection.billingClient == null || !BillingConnection.setupDone) {
            BillingConnection.postResult(-1, StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}));
            BillingConnection.connecting = false;
            return;
        }
        AppLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}));
        if (BillingConnection.billingClient == null) {
            return;
        }
        int waitCount = 0;
        // The count is 0, 1 or 2. For example, an owned list of 3 items with an empty pending list
        // gives 1, matching the single query started below.
        poinParameterOve.setupLatch = new CountDownLatch((poinParameterOve.ownedSkus.size() > 0 ? 1 : 0) + (poinParameterOve.pendingSkus.size() > 0 ? 1 : 0));
        if (BillingConnection.ownedSkus.size() > 0) {
            BillingConnection.queryHistory(BillingConnection.hostActivity);
            waitCount = 1;
        } else {
            // An empty list marks this step as already settled, because no callback will arrive
            // for it.
            BillingConnection.queryPending = true;
        }
        if (BillingConnection.pendingSkus.size() > 0) {
            BillingConnection.querySubscriptions(BillingConnection.hostActivity);
            waitCount++;
        } else {
            BillingConnection.historyPending = true;
        }
        AppLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}) + waitCount);
        // Waiting happens on its own thread, so run returns at once. If the thread cannot be
        // started, the failure is posted as result -1 and logged.
        try {
            new Thread(new ConnectionWaitTask(this)).start();
        } catch (Exception e) {
            BillingConnection.postResult(-1, e.getMessage());
            AppLogger.logError(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}), e.getMessage());
        }
    }
}
