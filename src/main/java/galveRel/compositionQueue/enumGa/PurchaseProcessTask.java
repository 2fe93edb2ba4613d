/*
 * Acts on a list of purchases for the host of the given PurchasesResponseHandler.
 */
package galveRel.compositionQueue.enumGa;

import com.android.billingclient.api.Purchase;

import java.util.List;

// Checks each owned subscription again; with none owned, falls back to the stored receipt.
class PurchaseProcessTask implements Runnable {
    final PurchasesResponseHandler handler;
    final List<Purchase> purchases;

    PurchaseProcessTask(PurchasesResponseHandler handler, List<Purchase> purchases) {
        this.handler = handler;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        // A null list and an empty one are treated alike.
        if (purchases == null || purchases.isEmpty()) {
            poinParameterOve.processPurchaseJson(handler.host);
            return;
        }
        for (Purchase purchase : purchases) {
            // Only the first product id of each purchase is passed, along with its original JSON.
            poinParameterOve.consumePurchase(handler.host, purchase, purchase.getProducts().get(0), purchase.getOriginalJson());
        }
    }
}
