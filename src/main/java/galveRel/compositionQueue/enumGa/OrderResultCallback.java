/*
 * Handles the HTTP answer for the purchase held by its owner PurchaseVerifyCallback, reporting
 * every failure path through postPurchaseError.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.billing.BillingManager;
import galveRel.compositionQueue.kbahnemwjy.http.TextResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

// The subscription check's answer for a new purchase: merged into the receipt; a valid one goes to the game.
class OrderResultCallback implements TextResponseCallback {
    final PurchaseVerifyCallback owner;

    OrderResultCallback(PurchaseVerifyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
        try {
            // A malformed JSON in either the stored payload or the answer lands in the catch with
            // the parser message.
            JSONObject merged = BillingManager.mergeJson(new JSONObject(owner.payload), new JSONObject(data));
            if (poinParameterOve.isSubscriptionValid(merged)) {
                // The purchase's product ids are recorded before it is forwarded with the merged
                // receipt as a string.
                poinParameterOve.productIds.addAll(owner.purchase.getProducts());
                poinParameterOve.forwardRestored(owner.purchase, merged.toString());
            } else {
                poinParameterOve.postPurchaseError(-1, "subscription not valid");
            }
        } catch (JSONException e) {
            poinParameterOve.postPurchaseError(-1, e.getMessage());
        }
    }

    @Override
    public void onError(int code, String data) {
        // The HTTP error code and body pass through unchanged.
        poinParameterOve.postPurchaseError(code, data);
    }
}
