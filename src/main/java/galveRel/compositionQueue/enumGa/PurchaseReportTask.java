package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import com.android.billingclient.api.Purchase;

import galveRel.compositionQueue.device.envcheck.Logger;

class PurchaseReportTask implements Runnable {

  final Purchase purchase;

  PurchaseReportTask(Purchase purchase){
    this.purchase = purchase;
  }

  @Override
  public void run() {
    if(purchase.getProducts().size() > 0) {
      Logger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
          StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + purchase.getProducts().get(0));
      String data = purchase.getOriginalJson();
      Logger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
          StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + data);
      BillingService.reportPurchase(data, purchase.getSignature(), purchase.getProducts().get(0),
          purchase.getOrderId(), purchase.getDeveloperPayload());
    }
  }
}
