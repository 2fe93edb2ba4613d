/*
 * Handles a purchases query by first passing the list to handlePurchases and then consuming
 * selected purchases. The productIds and tags lists work as parallel lists, where the tag at a
 * product's index travels with its consume call. Both are raw Lists, and tags entries are cast to
 * String when used.
 */
package galveRel.compositionQueue.billing;

import ByteStrings.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class QueryCallback implements PurchasesResponseListener {
    final BillingManager billingManager;
    final Activity activity;
    final List productIds;
    final List tags;

    QueryCallback(BillingManager billingManager, Activity activity, List productIds, List tags) {
        this.billingManager = billingManager;
        this.activity = activity;
        this.productIds = productIds;
        this.tags = tags;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        // handlePurchases runs before any consume call, so it sees every purchase, including ones
        // that are about to be consumed.
        billingManager.handlePurchases(billingManager.getActivityName(activity), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}), list);

        if (list != null) {
            for (Purchase p : list) {
                // Only the first product of a purchase is matched. A multi-product purchase is
                // consumed or skipped based on that one id.
                if (p.getProducts().size() > 0) {
                    // Purchases of products not in productIds are left alone
                    int index = productIds.indexOf(p.getProducts().get(0));
                    if (index != -1) {
                        // For example, with productIds [a, b] and tags [t1], a purchase of b has
                        // index 1, which is not less than tags.size() of 1, so it is consumed with
                        // a null tag.
                        if (tags != null && index < tags.size()) {
                            billingManager.consumePurchase(activity, p, (String) tags.get(index));
                        } else {
                            billingManager.consumePurchase(activity, p, null);
                        }
                    }
                } else {
                    // A purchase with no product ids cannot be matched, yet it is still consumed,
                    // with a null tag.
                    billingManager.consumePurchase(activity, p, null);
                }
            }
        }
    }
}
