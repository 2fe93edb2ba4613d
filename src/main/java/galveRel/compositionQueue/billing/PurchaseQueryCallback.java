/*
 * Receives owned purchases from a Play Billing query and hands the whole list to
 * BillingManager.handlePurchases under the activity's name and a decoded product type. The result
 * code is not checked here, so any decision about failures falls to handlePurchases.
 */
package galveRel.compositionQueue.billing;

import ByteStrings.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseQueryCallback implements PurchasesResponseListener {
    final BillingManager billingManager;
    final Activity activity;

    PurchaseQueryCallback(BillingManager billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        // The list is passed on unfiltered, even when result reports a failure.
        billingManager.handlePurchases(billingManager.getActivityName(activity), StringDecoder.decodeKeyFirst((byte) 126, new byte[]{}, new byte[]{}), list);
    }
}
