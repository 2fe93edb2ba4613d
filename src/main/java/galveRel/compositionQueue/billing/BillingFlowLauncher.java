/*
 * Receives the product-details answer for one sku and either opens the purchase screen or reports
 * failure to every registered PurchaseCallback. The first returned ProductDetails is wrapped with
 * an offer token. That token comes from its subscription offers or from its one-time offer, chosen
 * by comparing productType with a decoded constant. The wrapped details go to the shared static
 * BillingManager.billingClient together with the captured Activity. Each callback gets a flag that
 * is true only when its activityName equals the sku, so the matching screen can tell the event is
 * its own. Any exception is logged and reported as not-ready.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;


import java.util.List;

class BillingFlowLauncher implements ProductDetailsResponseListener {
    final BillingManager manager;
    final String productType;
    final Activity activity;
    /**
     * sku is only compared with each callback's activityName to decide whose event this is; the
     * product bought is always the first element of the returned list.
     */
    final String sku;

    BillingFlowLauncher(BillingManager billingManager, String str, Activity activity, String str2) {
        this.manager = billingManager;
        this.productType = str;
        this.activity = activity;
        this.sku = str2;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
        ImmutableList productDetailsParamsList;
        try {
            List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
            if (productDetailsList != null && !productDetailsList.isEmpty()) {
                // When productType matches this decoded constant, the token comes from the first
                // subscription offer; otherwise it comes from the one-time purchase offer. A
                // product lacking the chosen kind of offer makes this call chain throw, which
                // lands in the catch block below.
                if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127).equals(this.productType)) {
                    productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsList.get(0)).setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken()).build());
                } else {
                    productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsList.get(0)).setOfferToken(productDetailsList.get(0).getOneTimePurchaseOfferDetails().getOfferToken()).build());
                }
                // The BillingResult returned by launchBillingFlow is not inspected here, so only
                // thrown exceptions reach the listeners from this step.
                BillingManager.billingClient.launchBillingFlow(this.activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setIsOfferPersonalized(true).build());
            } else {
                // No details for this product: the purchase fails as an unavailable item.
                BillingResult unavailable = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE).build();
                for (PurchaseCallback listener : BillingManager.getListeners()) {
                    listener.onBillingError(BillingConstants.PURCHASE, unavailable, listener.activityName.equals(this.sku), this.productType);
                }
            }
        } catch (Exception e) {
            // Failures while building params or launching are reported as LAUNCH_BILLING_FLOW
            // not-ready events rather than billing errors.
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}), e.getMessage());
            List<PurchaseCallback> listeners = BillingManager.getListeners();
            for (PurchaseCallback listener : listeners) {
                listener.onBillingNotReady(BillingConstants.LAUNCH_BILLING_FLOW, listener.activityName.equals(this.sku));
            }
        }
    }
}
