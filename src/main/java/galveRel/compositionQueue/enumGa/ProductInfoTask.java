package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import com.android.billingclient.api.ProductDetails;

import galveRel.compositionQueue.device.envcheck.Logger;

class ProductInfoTask implements Runnable {

  final ProductDetails productDetails;

  ProductInfoTask(ProductDetails productDetails){
    this.productDetails = productDetails;
  }

  @Override
  public void run() {
    String id = productDetails.getProductId();
    String price = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8);
    try {
      Logger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
          StringDecoder.decodeKeyFirst((byte) -8, new byte[]{}, new byte[]{}) + productDetails.toString());
      if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8).equals(productDetails.getProductType())){
        for (ProductDetails.SubscriptionOfferDetails oDetail:productDetails.getSubscriptionOfferDetails()){
          Logger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
              StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + oDetail.toString());
          for (ProductDetails.PricingPhase pricingPhase: oDetail.getPricingPhases().getPricingPhaseList()){
            if (pricingPhase.getPriceAmountMicros() > 0){
              price = pricingPhase.getFormattedPrice();
              break;
            }
          }
        }
      }else {
        price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
      }

    }catch (Exception e){
      Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8), e.getMessage());
    }
    String name = productDetails.getTitle();
    String description = productDetails.getDescription();
    Logger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
      StringDecoder.decodeKeyFirst((byte) -8, new byte[]{}, new byte[]{}) + id +
      StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + price +
      StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + name +
      StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + description);
    BillingService.reportProduct(id, price, name, description);
  }
}
