/*
 * Static pass-throughs onto the inherited billing facade, adding no logic, so callers in this
 * package reach it under purchase-state names.
 */
package galveRel.compositionQueue.enumGa;

import com.android.billingclient.api.Purchase;

// The billing facade (poinParameterOve) under the name its purchase-state helpers use.
class BillingState extends poinParameterOve {
    static void deliverError(int code, String message) {
        ordinaryImmu(code, message);
    }

    /**
     * The same facade call as BillingService.reportPurchase, with the same five strings.
     */
    static void deliverPurchase(String data, String signature, String productId, String orderId, String payload) {
        overrideDr(data, signature, productId, orderId, payload);
    }

    static void handlePurchase(Purchase purchase) {
        reportPurchase(purchase);
    }

    static void refreshState() {
        checkRestoreResult();
    }
}
