// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token to act on.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String token) {
            params.purchaseToken = token;
            return this;
        }

        /**
         * Accepts a missing token; Play Billing's build throws instead.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
