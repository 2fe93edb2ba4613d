/*
 * Reports the outcome of acknowledging one purchase to every PurchaseCallback. On success, the
 * purchase is delivered through onPurchase. On failure, an ACKNOWLEDGE billing error is delivered,
 * with its product type looked up from the purchase's first product id, and then the code and
 * debug message are optionally logged.
 */
package galveRel.compositionQueue.billing;

import ByteStrings.StringDecoder;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final BillingManager manager;
    private String sku;
    private Purchase purchase;

    public PurchaseAcknowledgeListener(BillingManager manager, String sku, Purchase purchase) {
        this.manager = manager;
        this.sku = sku;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only response code 0 makes listeners treat the purchase as completed.
        if (billingResult.getResponseCode() == 0) {
            List<PurchaseCallback> listeners = BillingManager.getListeners();
            for (PurchaseCallback listener : listeners) {
                listener.onPurchase(this.purchase, listener.activityName.equals(this.sku));
            }
        } else {
            List<PurchaseCallback> listeners2 = BillingManager.getListeners();
            for (PurchaseCallback listener : listeners2) {
                // A purchase with no product ids has nothing to look up, so the error carries an
                // empty product type instead of calling findSkuType. The check runs once per
                // listener inside the loop and gives the same answer each time.
                if (this.purchase.getProducts().size() > 0) {
                    listener.onBillingError(BillingConstants.ACKNOWLEDGE, billingResult, listener.activityName.equals(this.sku), this.manager.findSkuType(this.purchase.getProducts().get(0)));
                } else {
                    listener.onBillingError(BillingConstants.ACKNOWLEDGE, billingResult, listener.activityName.equals(this.sku), "");
                }
            }
            if (BillingManager.loggingEnabled) {
                BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
