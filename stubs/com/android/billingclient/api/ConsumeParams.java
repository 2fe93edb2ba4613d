// Stand-in for Play Billing's ConsumeParams: the purchase token to act on.
package com.android.billingclient.api;

public final class ConsumeParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String token) {
            params.purchaseToken = token;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }
}
