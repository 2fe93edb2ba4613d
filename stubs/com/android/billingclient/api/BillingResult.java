// Stand-in for Play Billing's result: a response code and a debug message.
package com.android.billingclient.api;

public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int code) {
            result.responseCode = code;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Always empty; Play Billing's builder can also set this message.
     */
    public String getDebugMessage() {
        return debugMessage;
    }
}
