/*
 * Handles the connection outcome of the billing client for one sku. After a successful setup
 * (response code 0), it tells every PurchaseCallback the connection changed. It then asks
 * BillingManager to query in-app products, subscription products and existing in-app purchases,
 * and passes the purchase answer to handlePurchases. A failed setup logs the code and debug
 * message and reports BILLING_SETUP errors with no product type, and a disconnect notifies
 * callbacks through onReady and logs.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;


import java.util.List;

class BillingSetupListener implements BillingClientStateListener {
    final BillingManager manager;
    final String sku;

    BillingSetupListener(BillingManager billingManager, String sku) {
        this.manager = billingManager;
        this.sku = sku;
    }

    @Override
    public void onBillingServiceDisconnected() {
        List<PurchaseCallback> listeners = BillingManager.getListeners();
        for (PurchaseCallback listener : listeners) {
            listener.onReady();
        }
        BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 126, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) 126, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 126, new byte[]{}, new byte[]{}));
        // 0 is BillingResponseCode.OK; the early return keeps the success and error branches
        // exclusive.
        if (billingResult.getResponseCode() == 0) {
            List<PurchaseCallback> listeners = BillingManager.getListeners();
            for (PurchaseCallback listener : listeners) {
                listener.onConnectionChanged(listener.activityName.equals(this.sku));
            }
            // Queries start only in the success branch, after every callback has been told of the
            // connection.
            this.manager.queryInApp(this.sku);
            this.manager.querySubs(this.sku);
            this.manager.queryInAppPurchases(this.sku, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    // The anonymous listener reaches the enclosing instance's manager and sku; the
                    // response code of this purchase query is not checked before the list goes to
                    // handlePurchases along with a decoded tag.
                    BillingSetupListener.this.manager.handlePurchases(BillingSetupListener.this.sku, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 76), list);
                }
            });
            return;
        }
        BillingManager.logDebug(StringDecoder.decode(new byte[]{}, (byte) 126, new byte[]{}) + billingResult.getResponseCode());
        BillingManager.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 126) + billingResult.getDebugMessage());
        List<PurchaseCallback> listeners = BillingManager.getListeners();
        for (PurchaseCallback listener : listeners) {
            // A null product type is passed because a setup failure concerns no particular
            // product.
            listener.onBillingError(BillingConstants.BILLING_SETUP, billingResult, listener.activityName.equals(this.sku), null);
        }
    }
}
