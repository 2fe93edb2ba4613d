// Stand-in for Play Billing's client: no store here, so it answers unpaid (no purchases, no product details, a purchase
// flow, consume and acknowledge refused). Every callback is posted to the main looper, as the real client does.
// Each call is logged (tag BillingClient) with the values asked for and the answer posted.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    // The store's state: empty here (nothing for sale, nothing owned); only test code in this package fills it.
    static final List<ProductDetails> catalogue = new ArrayList<>();
    static final List<Purchase> owned = new ArrayList<>();
    static boolean paid;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Play Billing's build throws unless this was called; this stub builds either way.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(this);
        }
    }

    private final Builder builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Builder builder) {
        this.builder = builder;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void log(String call, Object answer) {
        Log.i("BillingClient", call + " -> " + answer);
    }

    private int answer() {
        return paid ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Never binds a service, so onBillingServiceDisconnected never comes; Play Billing connects to
     * the store app first.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        log("startConnection", "onBillingSetupFinished(0)");
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
        log("endConnection", "not ready");
    }

    /**
     * Always OK, whatever the feature and even before startConnection; Play Billing reports
     * unsupported features and a missing connection.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.OK);
    }

    /**
     * Returns every owned purchase whatever the product type; Play Billing returns only purchases
     * of the asked type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> list = new ArrayList<>(owned);
        log("queryPurchasesAsync(type " + params.productType + ")", "0, " + list.size() + " owned");
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : catalogue) {
                if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        List<String> asked = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            asked.add(product.productId + "/" + product.productType);
        }
        log("queryProductDetailsAsync(" + asked + ")", "0, " + found.size() + " found");
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), new QueryProductDetailsResult(found)));
    }

    /**
     * Shows no purchase screen; Play Billing opens one over the activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = answer();
        PurchasesUpdatedListener listener = builder.listener;
        List<Purchase> list = paid ? new ArrayList<>(owned) : null;
        List<String> asked = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
            asked.add(product.productDetails.getProductId() + "/" + product.offerToken);
        }
        log("launchBillingFlow(" + asked + ")", code + ", onPurchasesUpdated(" + code + ", " + list + ")");
        if (listener != null) {
            main.post(() -> listener.onPurchasesUpdated(result(code), list));
        }
        return result(code);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = answer();
        log("consumeAsync(" + params.purchaseToken + ")", code);
        main.post(() -> listener.onConsumeResponse(result(code), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = answer();
        log("acknowledgePurchase(" + params.purchaseToken + ")", code);
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }
}
