/*
 * Receives the product details queried for a subscription and launches a billing flow on the
 * stored activity. If the first returned product's id equals the stored purchase's first product,
 * a plain purchase flow starts with that product's first offer token. Otherwise a replacement flow
 * swaps the old purchase token for the new product, using time proration. For example, a purchase
 * of "a" with details for "a" starts a fresh purchase, while details for "b" replace the token for
 * "a". A null or empty details list launches nothing, and any exception makes every callback get
 * onBillingNotReady.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;


import java.util.List;

/**
 * Holds the context of a single details query, so one instance serves one launch attempt.
 */
class SubscriptionDetailsListener implements ProductDetailsResponseListener {
    final BillingManager billingManager;
    /**
     * Its token becomes the old token in the replacement flow, and its first product is compared
     * with the returned details.
     */
    final Purchase purchase;
    final Activity activity;
    /**
     * Compared with each callback's activityName to set the matching flag passed to
     * onBillingNotReady.
     */
    final String sku;

    SubscriptionDetailsListener(BillingManager manager, Purchase thePurchase, Activity theActivity, String theSku) {
        this.billingManager = manager;
        this.purchase = thePurchase;
        this.activity = theActivity;
        this.sku = theSku;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        try {
            // Only the first entry of the details list is used on both paths; any further entries
            // are ignored.
            List<ProductDetails> skuDetailsList = queryProductDetailsResult.getProductDetailsList();
            // check skuDetailsList is not null
            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                // A purchase with no products skips the comparison and goes straight to the
                // replacement flow.
                if (purchase.getProducts().size() > 0) {
                    if (skuDetailsList.get(0).getProductId().equals(purchase.getProducts().get(0))) {
                        ImmutableList productDetailsParamsList =
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                .setProductDetails(skuDetailsList.get(0))
                                                // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                                // for a list of offers that are available to the user
                                                .setOfferToken(skuDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                                .build()
                                );

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setIsOfferPersonalized(true)
                                .build();

                        // The launch result is not inspected, so the outcome reaches the app only
                        // through the purchase update listener.
                        BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
                        // The return keeps the replacement flow below from also launching after a
                        // plain purchase.
                        return;
                    }
                }
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(purchase.getPurchaseToken())
                                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                                        .build())
                        .setProductDetailsParamsList(ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(skuDetailsList.get(0))
                                // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(skuDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()))
                        .setIsOfferPersonalized(true)
                        .build();

                BillingManager.billingClient.launchBillingFlow(activity, flowParams);
            }
        } catch (Exception ex) {
            // Any failure while building or launching the flow, including missing offers or an
            // unset billing client, is logged here.
            AppLogger.logError(StringDecoder.INPUT_STATE_IDLE((byte) 127, new byte[]{}, new byte[]{}), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 127) + ex.getMessage());
            for (PurchaseCallback callback : BillingManager.getListeners()) {
                // Every callback is told billing is not ready; only the one whose activityName
                // equals sku gets true.
                callback.onBillingNotReady(BillingConstants.PURCHASE, callback.activityName.equals(sku));
            }
        }
    }

}
