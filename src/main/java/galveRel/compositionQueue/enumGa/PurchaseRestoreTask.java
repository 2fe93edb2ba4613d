/*
 * Picks the launch call from the facade's two product sets after checking setup, reporting errors
 * as -1 through postPurchaseError.
 */
package galveRel.compositionQueue.enumGa;

// Starts the purchase of a registered product: in-app or subscription by the list it is in.
class PurchaseRestoreTask implements Runnable {
    final String productId;

    PurchaseRestoreTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (poinParameterOve.billingClient == null || !poinParameterOve.setupDone) {
            poinParameterOve.postPurchaseError(-1, "billing not set up");
        } else if (poinParameterOve.ownedSkus.contains(productId)) {
            poinParameterOve.billingClient.launchInAppPurchase(poinParameterOve.hostActivity, productId);
        } else if (poinParameterOve.pendingSkus.contains(productId)) {
            poinParameterOve.billingClient.launchSubsPurchase(poinParameterOve.hostActivity, productId);
        } else {
            // An id in neither set is reported with the id in the message.
            poinParameterOve.postPurchaseError(-1, "unknown product " + productId);
        }
    }
}
