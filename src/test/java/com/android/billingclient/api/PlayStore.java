package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

// Test only: fills the billing stand-in's store (products on sale, purchases owned) and makes its answers succeed.
public final class PlayStore {
    public static void reset() {
        BillingClient.catalogue.clear();
        BillingClient.owned.clear();
        BillingClient.paid = false;
    }

    // A product with one offer per price (as subscription offers and, for the first, a one-time offer).
    public static void sell(String id, String type, String... prices) {
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        for (String price : prices) {
            List<ProductDetails.PricingPhase> phases = new ArrayList<>();
            phases.add(new ProductDetails.PricingPhase(1990000, "EUR", price));
            offers.add(new ProductDetails.SubscriptionOfferDetails("offer-" + price, new ProductDetails.PricingPhases(phases)));
        }
        BillingClient.catalogue.add(new ProductDetails(id, type, "title " + id, "about " + id,
                new ProductDetails.OneTimePurchaseOfferDetails(1990000, "EUR", prices[0], "offer-" + id), offers));
    }

    public static Purchase own(String id) throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"" + id + "\",\"purchaseToken\":\"token-" + id
                + "\",\"orderId\":\"GPA.1-" + id + "\",\"purchaseState\":0,\"acknowledged\":false}", "signature-" + id);
        BillingClient.owned.add(purchase);
        BillingClient.paid = true;
        return purchase;
    }
}
