/*
 * Receives the Play Billing result of a consume call and broadcasts it to every registered
 * PurchaseCallback. Every listener gets the same event, and the boolean passed with it is true
 * only for listeners whose activityName equals the ownerId given at construction. The ownerId and
 * the purchase are fixed per consume request, so a new instance is needed for each call.
 */
package galveRel.compositionQueue.billing;

import ByteStrings.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class ConsumeCallback implements ConsumeResponseListener {
    final BillingManager billingManager;
    private String ownerId;
    private Purchase purchase;

    public ConsumeCallback(BillingManager billingManager, String ownerId, Purchase purchase) {
        this.billingManager = billingManager;
        this.ownerId = ownerId;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        // Only the OK code counts as success. Any other code, including cancellations or an item
        // that is not owned, takes the error branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (PurchaseCallback li : BillingManager.getListeners()) {
                li.onConsumed(purchase, outToken, li.activityName.equals(ownerId));
            }
        } else {
            for (PurchaseCallback li : BillingManager.getListeners()) {
                // The last argument is always null on this path. Listeners get the code and debug
                // message through billingResult.
                li.onBillingError(BillingConstants.CONSUME, billingResult, li.activityName.equals(ownerId), null);
            }

            // Logging is gated after the listeners run, so turning it off never changes what
            // listeners receive.
            if (BillingManager.loggingEnabled) {
                BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 3, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 3) + billingResult.getDebugMessage());
            }
        }
    }
}
