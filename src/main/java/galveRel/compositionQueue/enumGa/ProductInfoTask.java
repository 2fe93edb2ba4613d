/*
 * Works out a display price from a Play Billing ProductDetails and passes id, price, title and
 * description to BillingService.reportProduct. For the product type matched by comparing
 * getProductType with a decoded string, it scans subscription offers for the first pricing phase
 * with a non-zero amount; for any other type it reads the one-time offer price.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.android.billingclient.api.ProductDetails;


class ProductInfoTask implements Runnable {

  final ProductDetails productDetails;

  ProductInfoTask(ProductDetails productDetails){
    this.productDetails = productDetails;
  }

  @Override
  public void run() {
    String id = productDetails.getProductId();
    // Default price, kept when no paid phase is found or the lookup throws.
    String price = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8);
    try {
      AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
          StringDecoder.decodeKeyFirst((byte) -8, new byte[]{}, new byte[]{}) + productDetails.toString());
      if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8).equals(productDetails.getProductType())){
        // The labelled break leaves both loops at the first phase above zero micros, so with
        // phases [0, 4990000] in the first offer the second phase's formatted price is used and
        // later offers are never read.
        offers:
        for (ProductDetails.SubscriptionOfferDetails oDetail:productDetails.getSubscriptionOfferDetails()){
          AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
              StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + oDetail.toString());
          for (ProductDetails.PricingPhase pricingPhase: oDetail.getPricingPhases().getPricingPhaseList()){
            if (pricingPhase.getPriceAmountMicros() > 0){
              price = pricingPhase.getFormattedPrice();
              break offers;
            }
          }
        }
      }else {
        price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
      }

    }catch (Exception e){
      // Any failure, such as a null offer list or offer details from the billing library, is only
      // logged; the product is still reported with the default price.
      AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8), e.getMessage());
    }
    String name = productDetails.getTitle();
    String description = productDetails.getDescription();
    AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8),
      StringDecoder.decodeKeyFirst((byte) -8, new byte[]{}, new byte[]{}) + id +
      StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + price +
      StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + name +
      StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + description);
    BillingService.reportProduct(id, price, name, description);
  }
}
