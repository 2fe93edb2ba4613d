/*
 * Forwards a Play Billing Purchase to BillingService.reportPurchase with its original JSON,
 * signature, order id, developer payload and only the first of its product ids.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.android.billingclient.api.Purchase;


class PurchaseReportTask implements Runnable {

  final Purchase purchase;

  PurchaseReportTask(Purchase purchase){
    this.purchase = purchase;
  }

  @Override
  public void run() {
    // A purchase with no product ids is skipped entirely, with nothing logged or reported, because
    // get(0) would throw.
    if(purchase.getProducts().size() > 0) {
      AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
          StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + purchase.getProducts().get(0));
      String data = purchase.getOriginalJson();
      AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
          StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + data);
      BillingService.reportPurchase(data, purchase.getSignature(), purchase.getProducts().get(0),
          purchase.getOrderId(), purchase.getDeveloperPayload());
    }
  }
}
