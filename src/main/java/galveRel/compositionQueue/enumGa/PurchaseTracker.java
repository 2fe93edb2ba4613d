/*
 * Checks billing readiness before touching the shared SKU lists in BillingState. With no client or
 * unfinished setup, it posts failure code -1 and changes nothing. Otherwise it logs the id and
 * adds it to the history list and the owned list separately. Each list is posted through
 * BillingManager only when that list actually gained the id.
 */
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
        if (BillingState.billingClient == null || !BillingState.setupDone) {
            BillingState.postFailure(-1, StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-12));
        } else {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-12), StringDecoder.decode(new byte[]{}, (byte)-12, new byte[] { }) + productId);
            // The contains check keeps each list free of duplicates, so a second run with the same
            // id posts nothing.
            if (!BillingState.historySkus.contains(productId)) {
                BillingState.historySkus.add(productId);
                BillingManager.postEventList(StringDecoder.decode(new byte[]{}, (byte)-12, new byte[] { }), BillingState.historySkus);
            }
            if (!BillingState.ownedSkus.contains(productId)) {
                BillingState.ownedSkus.add(productId);
                BillingManager.postEventList(StringDecoder.decode(new byte[]{}, (byte)-12, new byte[] { }), BillingState.ownedSkus);
            }
        }
    }
}
