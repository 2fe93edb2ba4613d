/*
 * Receives the result of a purchases query. When the response code is OK, it logs the count and
 * each purchase. For every purchase whose first product is in BillingState.historySkus, it adds
 * that product to productIds and hands the purchase to handlePurchase. Whatever the response code,
 * fetchDone is then set and the state refreshed, so a failed query still marks the fetch as
 * finished.
 */
package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

// Handles the owned purchases whose first product is one of the tracked products.
class PurchasesQueryListener implements PurchasesResponseListener {

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> plist) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (plist != null) {
                BillingState.logWithTime(StringDecoder.decode((byte)-13, new byte[]{}, new byte[] { }) + plist.size());
                for (Purchase purchase : plist) {
                    BillingState.logWithTime(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-13) + purchase.toString());
                    if (purchase.getProducts().size() > 0) {
                        // Only the first product is matched, so a purchase listing a tracked
                        // product in a later position is skipped.
                        if (BillingState.historySkus.contains(purchase.getProducts().get(0))) {
                            BillingState.logWithTime(StringDecoder.decode((byte)-13, new byte[]{}, new byte[] { }) + (String) purchase.getProducts().get(0));
                            BillingState.productIds.add((String) purchase.getProducts().get(0));
                            BillingState.handlePurchase(purchase);
                        }
                    }
                }
            }
        }
        BillingState.fetchDone = true;
        BillingState.refreshState();
    }
}
