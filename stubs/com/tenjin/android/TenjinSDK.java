// Stand-in for the Tenjin attribution SDK: keeps what it is given (settings, connects, events, transactions, ad
// impressions) and logs it; its attribution answer is its own state. Sends nothing anywhere.
package com.tenjin.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {
    public enum AppStoreType { googleplay, amazon, other }

    private static TenjinSDK instance;
    private final String installationId = UUID.randomUUID().toString();
    private String customerUserId;
    private final Map<String, String> attribution = new HashMap<>();
    public final List<String> events = new ArrayList<>();

    /**
     * The key and context are ignored and the first instance is returned for any key, whereas
     * Tenjin uses the key to identify the app.
     */
    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    private void record(String event) {
        events.add(event);
        Log.i("TenjinSDK", event);
    }

    public void setCacheEventSetting(boolean cache) {
        record("cacheEvents " + cache);
    }

    public void appendAppSubversion(int subversion) {
        record("appSubversion " + subversion);
    }

    public void setAppStore(AppStoreType store) {
        attribution.put("app_store", store.name());
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    public void connect() {
        record("connect");
        attribution.put("analytics_installation_id", installationId);
        if (customerUserId != null) {
            attribution.put("customer_user_id", customerUserId);
        }
    }

    /**
     * Answers with a copy of the map filled by setAppStore and connect, not with attribution data
     * from Tenjin's servers.
     */
    public void getAttributionInfo(final AttributionInfoCallback callback) {
        final Map<String, String> answer = new HashMap<>(attribution);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(answer));
    }

    public void eventWithName(String name) {
        record("event " + name);
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        record("transaction " + productName + " " + currencyCode + " " + quantity + " " + unitPrice + " "
                + purchaseData + " " + dataSignature);
    }

    public void eventAdImpressionAppLovin(Object impression) {
        record("adImpressionAppLovin " + impression);
    }

    public void eventAdImpressionTopOn(Object impression) {
        record("adImpressionTopOn " + impression);
    }
}
