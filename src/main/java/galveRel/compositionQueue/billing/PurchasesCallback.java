/*
 * Broadcasts the outcome of a purchases query to every registered PurchaseCallback. On success
 * each listener gets the full list. Otherwise each listener gets a QUERY_PURCHASES error, flagged
 * true only for the listener whose activityName equals ownerId.
 */
package galveRel.compositionQueue.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesCallback implements PurchasesResponseListener {
    final BillingManager billingManager;
    private String ownerId;

    public PurchasesCallback(BillingManager billingManager, String ownerId) {
        this.billingManager = billingManager;
        this.ownerId = ownerId;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> outPurchases) {
        // Both conditions must hold. An OK code with a null list takes the error branch, so
        // listeners receive an error whose result still reads OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && outPurchases != null) {
            for (PurchaseCallback li : BillingManager.getListeners()) {
                li.onPurchasesQueried(outPurchases);
            }
        } else {
            for (PurchaseCallback li : BillingManager.getListeners()) {
                // The last argument is always null here, as it is for consume errors.
                li.onBillingError(BillingConstants.QUERY_PURCHASES, billingResult, li.activityName.equals(ownerId), null);
            }
        }
    }
}
