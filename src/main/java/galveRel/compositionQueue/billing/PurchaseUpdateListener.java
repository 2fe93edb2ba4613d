/*
 * Handles purchase updates from the billing client. On an OK result with a non-null list, each
 * purchase is checked against each registered PurchaseCallback. A purchase matching the listener's
 * sku in the PURCHASED state is consumed or acknowledged, depending on the sku type that
 * billingManager.findSkuType reports and on the forwardPurchases and autoAcknowledge flags. A
 * PENDING purchase has its token recorded in the cached token map. Any other result sends
 * onBillingError to every callback. The public sku field must be set before an update arrives,
 * because it decides which callback counts as the matching one.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;


import java.util.List;
import java.util.Map;

/**
 * The sku field is mutable and shared by every update this instance receives, so each update is
 * matched against whatever sku was set most recently.
 */
class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public String sku;
    final BillingManager billingManager;

    PurchaseUpdateListener(BillingManager manager) {
        billingManager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        BillingManager.logDebug(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 106, new byte[]{}) + billingResult.getResponseCode() + billingResult.getDebugMessage());
        // An OK code with a null purchase list falls through to the error branch, so callbacks get
        // onBillingError even though the code is OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                for (PurchaseCallback callback : BillingManager.getListeners()) {
                    // The cached map is reloaded for every callback, so changes made while an
                    // earlier callback was handled are visible to later ones.
                    Map<String, String> cachedMap = BillingManager.loadCachedTokens();
                    // A token whose cached value equals this decoded marker is skipped for this
                    // callback, before shouldHandle is called.
                    if (StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106).equals(cachedMap.get(purchase.getPurchaseToken()))) { // skip tokens already recorded in the cached map
                        BillingManager.logDebug(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 106, new byte[]{}) + purchase.getSkus().toString());
                        continue;
                    }
                    // When sku is null, equals returns false, so no callback counts as the
                    // matching one and only the PENDING branch can act.
                    boolean like = callback.activityName.equals(sku);
                    // shouldHandle runs for every callback whatever the purchase state, and its
                    // result decides between consume and acknowledge in the branch below.
                    boolean consumeRestore = callback.shouldHandle(purchase, like);
                    if (like && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {
                        String skuType = billingManager.findSkuType(purchase.getProducts().get(0));
                        BillingManager.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106) + purchase.getProducts().toString() + StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106) + skuType);
                        // With forwardPurchases set, a matching purchased item is neither consumed
                        // nor acknowledged here; the loop moves on to the next callback.
                        if (BillingManager.forwardPurchases) continue;
                        else if (StringDecoder.INPUT_STATE_IDLE((byte) 106, new byte[]{}, new byte[]{}).equals(skuType)) {
                            // consume the purchase
                            if (consumeRestore) {
                                BillingManager.logDebug(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 106, new byte[]{}));
                                // Consumption takes priority: when shouldHandle returned true, the
                                // purchase is consumed, and the acknowledge path is not taken for
                                // this sku type.
                                billingManager.consumeInAppPurchase(sku, purchase);
                            } else if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106) + skuType);
                                //acknowledge the purchase
                                billingManager.acknowledgePurchase(sku, purchase);
                            }
                        } else if (StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 106, new byte[]{}).equals(skuType)) {
                            // The second sku type is never consumed, only acknowledged, and only
                            // when auto-acknowledge is on and the purchase is not yet
                            // acknowledged.
                            if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106) + skuType);
                                //acknowledge the purchase
                                billingManager.acknowledgePurchase(sku, purchase);
                            }
                        }
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        // The PENDING branch does not check the matching flag, so it runs once per
                        // callback. It stores under the token the value made by the same decoder
                        // call that the skip check compares with.
                        Map<String, String> setMap = BillingManager.loadCachedTokens();
                        setMap.put(purchase.getPurchaseToken(), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106));
                        BillingManager.reportCachedMap(setMap);
                        AppLogger.logError(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106) + purchase.getSkus().toString());
                        BillingManager.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106) + purchase.getSkus().toString());
                    }
                }
            }
        } else {
            // Only this log line depends on loggingEnabled; the other logDebug calls in this
            // method are not gated here.
            if (BillingManager.loggingEnabled)
                BillingManager.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 106) + billingResult.getResponseCode() + StringDecoder.INPUT_STATE_IDLE((byte) 106, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            for (PurchaseCallback callback : BillingManager.getListeners()) {
                // Each callback receives the PURCHASE constant, the raw result, its own matching
                // flag and a null purchase.
                callback.onBillingError(BillingConstants.PURCHASE, billingResult, callback.activityName.equals(sku), null);
            }

        }
    }
}
