package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.compositionQueue.billing.BillingManager;

// Adds a product id to both tracked product lists once billing is set up.
class PurchaseTracker implements Runnable {
    final String productId;

    PurchaseTracker(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (poinParameterOve.billingClient == null || !poinParameterOve.setupDone) {
            poinParameterOve.postFailure(-1, StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-12));
        } else {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-12), StringDecoder.decode(new byte[]{}, (byte)-12, new byte[] { }) + productId);
            if (!poinParameterOve.historySkus.contains(productId)) {
                poinParameterOve.historySkus.add(productId);
                BillingManager.postEventList(StringDecoder.decode(new byte[]{}, (byte)-12, new byte[] { }), poinParameterOve.historySkus);
            }
            if (!poinParameterOve.ownedSkus.contains(productId)) {
                poinParameterOve.ownedSkus.add(productId);
                BillingManager.postEventList(StringDecoder.decode(new byte[]{}, (byte)-12, new byte[] { }), poinParameterOve.ownedSkus);
            }
        }
    }
}
