/*
 * Sorts one incoming string into BillingService's pending or owned sku set and publishes the
 * changed set through BillingManager.postEventList. It first requires a billing client and
 * finished setup, and otherwise posts failure code -1 and stops. A string ending with a decoded
 * suffix loses that suffix and goes to pendingSkus; any other string goes to ownedSkus unchanged.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.compositionQueue.billing.BillingManager;

class UrlCheckTask implements Runnable {

  final String url;

  UrlCheckTask(String url){
    this.url = url;
  }

  @Override
  public void run() {
    //dependencies check
    if (BillingService.billingClient == null || !BillingService.setupDone) {
      BillingService.postFailure(-1, StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}));
      return;
    }
    AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}),
        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}) + url);

    if (url.endsWith(StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}))){
      AppLogger.logVerbose(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}),
          StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}) + url);
      // Strip the suffix to get the base sku
      String skuBase = url.substring(0, url.length() -
          StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}).length());
      // The contains check keeps each set free of duplicates, so an event is posted only when a
      // set actually grows.
      if (!BillingService.pendingSkus.contains(skuBase)){
        AppLogger.logVerbose(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}),
            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13) + skuBase);
        BillingService.pendingSkus.add(skuBase);
        BillingManager.postEventList(StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}),
            BillingService.pendingSkus);
      }
    }else {
      // Without the suffix the whole string is recorded as it arrived.
      if (!BillingService.ownedSkus.contains(url)){
        BillingService.ownedSkus.add(url);
        BillingManager.postEventList(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13),
            BillingService.ownedSkus);
      }
    }
  }
}
