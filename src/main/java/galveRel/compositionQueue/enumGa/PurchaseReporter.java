/*
 * Runs only for a purchase with at least one product. It logs the first product and the requested
 * id at debug level, posts a simple event for the requested id through BillingManager, and then
 * delivers the purchase details to the billing state. A purchase with an empty product list is
 * skipped with no log or event.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.android.billingclient.api.Purchase;

import galveRel.compositionQueue.billing.BillingManager;

// Hands the details of a purchase over to the billing state.
class PurchaseReporter implements Runnable {
    final Purchase purchase;
    final String productId;

    PurchaseReporter(Purchase purchase, String productId) {
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public void run() {
        if (purchase.getProducts().size() > 0) {
            AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-8), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-8) + (String) purchase.getProducts().get(0));
            AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-8), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-8) + productId);
            // Despite its name, this holds the purchase signature. It is passed second to
            // deliverPurchase.
            String purchaseData = purchase.getSignature();
            String productIdActual = (String) purchase.getProducts().get(0);
            String purchaseInfo = purchase.getOrderId();
            String devPayload = purchase.getDeveloperPayload();
            // The event is posted before delivery, so it is already sent if deliverPurchase
            // throws.
            BillingManager.postSimpleEvent(productId);
            BillingState.deliverPurchase(productId, purchaseData, productIdActual, purchaseInfo, devPayload);
        }
    }
}
