/*
 * Runs the billing setup step. It turns on logging and auto-acknowledgement in BillingManager and
 * loads three stored product-id lists into BillingConnection's shared static fields. Two of those
 * lists go to BillingManager as subscription and in-app ids. It then computes an account id from
 * the host activity, registers a PurchaseSession listener and initializes the client. Any
 * exception from these steps is reported through BillingConnection.postSetupError with code -1
 * rather than escaping run.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.compositionQueue.billing.BillingManager;

// Loads the stored product lists and initializes the billing manager
class ConnectRunnable implements Runnable {
    @Override
    public void run() {
        AppLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13));
        try {
            BillingManager.setLoggingEnabled(true);
            BillingManager.setAutoAcknowledge(true);
            BillingConnection.pendingSkus = BillingManager.loadStoredList(StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}));
            BillingConnection.setOwnedSkus(BillingManager.loadStoredList(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13)));
            BillingConnection.setHistorySkus(BillingManager.loadStoredList(StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{})));
            // These calls must come after the loads above, because they pass the fields that were
            // just assigned.
            BillingManager.setSubsIds(BillingConnection.pendingSkus);
            BillingManager.setInAppIds(BillingConnection.ownedSkus);
            BillingConnection.accountId = BillingConnection.computeAppHash(BillingConnection.hostActivity);
            // The listener is added before initialize in one chain, so the PurchaseSession is
            // attached by the time the client starts; the returned client is kept for the later
            // query step.
            poinParameterOve.billingClient = BillingManager.getInstance().addListener(poinParameterOve.hostActivity, new PurchaseSession(poinParameterOve.hostActivity)).initialize(poinParameterOve.hostActivity);
        } catch (Exception e) {
            BillingConnection.postSetupError(-1, e.getMessage());
        }
    }
}
