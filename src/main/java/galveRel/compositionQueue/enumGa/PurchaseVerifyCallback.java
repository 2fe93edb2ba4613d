/*
 * Handles the reply to a product query made for one purchase. On error it posts a purchase error
 * with code -1. On success it stores the returned data as BillingConnection.pendingPayload and
 * sends a package request through BillingManager on the owning session's task executor. That
 * request carries the product id, the purchase token and the payload, and an OrderResultCallback
 * receives its result. An IOException from sending is logged and posted as purchase error -1.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.android.billingclient.api.Purchase;

import galveRel.compositionQueue.billing.BillingManager;
import galveRel.compositionQueue.billing.ProductQueryCallback;

import java.io.IOException;

class PurchaseVerifyCallback implements ProductQueryCallback {
    /**
     * This is the session that created this callback; its taskExecutor runs the follow-up request.
     */
    final PurchaseSession owner;
    final String productId;
    final Purchase purchase;
    final String payload;

    PurchaseVerifyCallback(PurchaseSession listener, String productId, Purchase purchase, String payload) {
        this.owner = listener;
        this.productId = productId;
        this.purchase = purchase;
        this.payload = payload;
    }

    @Override
    public void onError(String message) {
        AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9) + message);
        BillingConnection.postPurchaseError(-1, message);
    }

    @Override
    public void onSuccess(String data) {
        // The reply is kept in shared static state instead of only being passed along to the
        // request.
        BillingConnection.pendingPayload = data;
        AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9) + poinParameterOve.pendingPayload);
        try {
            BillingManager.requestForPackage(this.owner.taskExecutor, this.productId, this.purchase.getPurchaseToken(), poinParameterOve.pendingPayload, new OrderResultCallback(this));
        } catch (IOException e2) {
            AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9), e2.getMessage());
            BillingConnection.postPurchaseError(-1, e2.getMessage());
        }
    }
}
