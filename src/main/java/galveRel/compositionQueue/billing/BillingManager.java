/*
 * Wraps the Play Billing client as a process-wide singleton. Static fields hold the client, its
 * builder, the configured in-app and subscription id lists, and the purchase callbacks, each
 * tagged with the local class name of its activity. initialize builds the client once and attaches
 * the shared update listener; if the client is already connected, it then queries product details
 * for both types and the owned in-app purchases. Most query and launch paths go through
 * ensureConnected, which starts a connection and reports false while the client is not ready, so
 * the requested action is not run by that call. handlePurchases routes each purchase to the
 * callbacks bound to the calling activity and then forwards, consumes or acknowledges it according
 * to the static flags, while a separate group of static helpers reads and writes JSON-encoded maps
 * and lists in encrypted preferences.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import galveRel.compositionQueue.kbahnemwjy.http.TextResponseCallback;
import galveRel.compositionQueue.kbahnemwjy.http.HttpUtil;
import galveRel.compositionQueue.util.prefs.EncryptedPrefs;
import galveRel.compositionQueue.util.prefs.RemoteConfig;
import galveRel.compositionQueue.device.envcheck.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NamingConventionWarning")
public class BillingManager {

    /**
     * Shared by every caller and left package-visible. It stays null until initialize builds it
     * and is set back to null by disconnect, so each method that uses it checks for null first.
     */
    static BillingClient billingClient;
    /**
     * Kept after the client is built so the update listener can be re-attached or cleared later.
     * It is assigned only in initialize, together with the first client.
     */
    private static BillingClient.Builder builder;

    public static BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Tag passed to every AppLogger call in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[] {},(byte)107,new byte[] {});

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    private BillingManager() {}

    /**
     * Product type constants passed straight to the billing query builders. The cache key names
     * the preference entry that holds the purchase-token map. The empty marker is written into
     * every cached token entry by initialize, and the purchased marker is stored for tokens seen
     * in the pending state.
     */
    public static final String productTypeInApp = StringDecoder.decode(new byte[] {},(byte)107,new byte[] {});
    public static final String productTypeSubs = StringDecoder.decode(new byte[] {},new byte[] {},(byte)107);
    private static final String cacheKey = StringDecoder.decode(new byte[] {},new byte[] {},(byte)107);
    public static final String emptyMarker = StringDecoder.decode(new byte[] {},(byte)107,new byte[] {});
    public static final String purchasedMarker = StringDecoder.decode(new byte[] {},(byte)107,new byte[] {});

    /**
     * Gates only logDebug. The direct AppLogger calls elsewhere log regardless of this flag.
     */
    static boolean loggingEnabled = true;
    /**
     * Configured product ids. findSkuType checks the in-app list first, so an id that appears in
     * both lists is reported as in-app.
     */
    static List<String> inAppIds = new ArrayList<>();
    static List<String> subsIds = new ArrayList<>();

    /**
     * Order matters, because handlePurchases and the not-ready notifications walk this list front
     * to back. addListener keeps at most one entry per activity name.
     */
    private static List<PurchaseCallback> listeners = new ArrayList<>();
    /**
     * Holds the most recent callback for each activity name and is kept in step with the list by
     * addListener and removeActivityListeners.
     */
    private static Map<String, PurchaseCallback> listenersByActivity = new HashMap<>();
    /**
     * When forwardPurchases is true, handlePurchases only hands purchased items to the callback
     * and never consumes or acknowledges them itself. autoAcknowledge matters only when forwarding
     * is off.
     */
    static boolean autoAcknowledge = true;
    static boolean forwardPurchases = true;

    /**
     * One update listener is shared by every activity. Its sku field is overwritten with the
     * activity name before each launch, so the most recent launch decides which activity later
     * updates are tied to.
     */
    private PurchaseUpdateListener updateListener = new PurchaseUpdateListener(this);
    /**
     * A single worker thread, so tasks submitted by fetchAsync run one at a time in the order they
     * were submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Created eagerly when the class loads; the private constructor means this is the only
     * instance.
     */
    private static final BillingManager instance = new BillingManager();

    public static BillingManager getInstance() {
        return instance;
    }

    public static void setForwardPurchases(boolean enabled) {
        forwardPurchases = enabled;
    }

    public static void setAutoAcknowledge(boolean enabled) {
        autoAcknowledge = enabled;
    }

    /**
     * Stamps the callback with the activity's name and drops any earlier callbacks stamped with
     * the same name, so re-registering from an activity replaces its old callback instead of
     * adding a second one. The loop runs backwards so removals do not shift entries it has yet to
     * visit. The new callback goes to the end of the list, and the method returns this so calls
     * can be chained.
     */
    public BillingManager addListener(Activity activity, PurchaseCallback callback) {
        String name = getActivityName(activity);
        callback.activityName = name;
        listenersByActivity.put(getActivityName(activity), callback);

        for (int i = listeners.size() - 1; i >= 0; i--) {
            PurchaseCallback listener = listeners.get(i);
            if (listener.activityName.equals(name)) {
                listeners.remove(listener);
            }
        }

        listeners.add(callback);
        return this;
    }

    /**
     * Detaches the shared update listener from the stored builder and then removes this activity's
     * callbacks. The builder and client stay in place for other activities.
     */
    public void release(Activity activity) {
        if (builder != null) {
            builder.setListener(null);
        }
        removeActivityListeners(activity);
    }

    /**
     * Walks backwards for the same reason as addListener. Every callback whose name matches is
     * removed, together with the map entry for that name.
     */
    public void removeActivityListeners(Activity activity) {
        String name = getActivityName(activity);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            PurchaseCallback listener = listeners.get(i);
            if (listener.activityName.equals(name)) {
                removeListener(listener);
                listenersByActivity.remove(name);
            }
        }
    }

    public void removeListener(PurchaseCallback callback) {
        listeners.remove(callback);
    }

    static List<PurchaseCallback> getListeners() {
        return listeners;
    }

    /**
     * A null array leaves the current list unchanged. Arrays.asList returns a fixed-size view
     * backed by the caller's array, so later writes to that array show up here.
     */
    public static void setInAppIds(@Nullable String[] ids) {
        if (ids != null) {
            inAppIds = Arrays.asList(ids);
        }
    }

    public static void setSubsIds(@Nullable String[] ids) {
        if (ids != null) {
            subsIds = Arrays.asList(ids);
        }
    }

    public static void setIds(@Nullable String[] inApp, @Nullable String[] subs) {
        if (inApp != null) {
            inAppIds = Arrays.asList(inApp);
        }
        if (subs != null) {
            subsIds = Arrays.asList(subs);
        }
    }

    /**
     * The lists are stored by reference, not copied, so the caller's later changes to them affect
     * lookups here. A null argument leaves that list as it was.
     */
    public static void setIds(@Nullable List<String> inApp, @Nullable List<String> subs) {
        if (inApp != null) {
            inAppIds = inApp;
        }
        if (subs != null) {
            subsIds = subs;
        }
    }

    public static void setSubsIds(@Nullable List<String> ids) {
        if (ids != null) {
            subsIds = ids;
        }
    }

    public static void setInAppIds(@Nullable List<String> ids) {
        if (ids != null) {
            inAppIds = ids;
        }
    }

    /**
     * Ends and discards the client only while it reports ready. A client that exists but is not
     * connected is kept, and the builder is never cleared here.
     */
    public static void disconnect() {
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Every cached token value is first overwritten with the empty marker and written back.
     * Putting into existing keys while iterating the key set changes no structure, so the iterator
     * stays valid. The client is then built once under the singleton's monitor, with a second null
     * check so two racing callers cannot both build one. If it already exists, only the update
     * listener is re-attached. Queries run only if the client is already connected; otherwise this
     * call just starts the connection and queries nothing.
     */
    public BillingManager initialize(Activity activity) {
        Map<String, String> cache = loadCachedTokens();
        Iterator<String> iter = cache.keySet().iterator();

        while(iter.hasNext()) {
            String key = iter.next();
            cache.put(key, emptyMarker);
        }

        reportCachedMap(cache);

        AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}));
        updateListener.sku = getActivityName(activity);

        // This local shadows the static field of the same name but always refers to the same
        // single object.
        BillingManager instance;
        if (billingClient == null) {
            instance = getInstance();
            synchronized (instance) {
                if (billingClient == null) {
                    builder = BillingClient.newBuilder(activity);
                    billingClient = builder
                            .setListener(updateListener)
                            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                            .build();
                } else {
                    builder.setListener(updateListener);
                }
            }
        } else {
            builder.setListener(updateListener);
        }

        instance = getInstance();
        synchronized (instance) {
            if (instance.connectForActivity(activity)) {
                instance.queryInApp(getActivityName(activity));
                instance.querySubs(getActivityName(activity));
                instance.queryInAppPurchases(getActivityName(activity), new PurchaseQueryCallback(this, activity));
            }
        }

        return instance;
    }

    public static HashMap<String, String> loadCachedTokens() {
        return loadStoredMap(cacheKey);
    }

    /**
     * Returns an empty map when there is no current activity, no preferences store, or the stored
     * text is blank. Stored text that parses but is not a JSON object makes getAsJsonObject throw,
     * and nothing here catches it. Because Gson is given the raw HashMap class, JSON numbers come
     * back as Double values even though the declared value type is String.
     */
    private static HashMap<String, String> loadStoredMap(String key) {
        HashMap<String, String> map = new HashMap<>();
        if (taAssignmentCombo.getActivity() != null) {
            EncryptedPrefs prefs = RemoteConfig.getPrefs(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            if (prefs != null) {
                String json = prefs.getString(key, "");
                AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + json);
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                if (!StringUtils.isBlank(json)) {
                    JsonElement jsonObj = parser.parse(json).getAsJsonObject();
                    map = gson.fromJson(jsonObj, (Type) HashMap.class);
                }
            }
        }
        return map;
    }

    /**
     * Serialises the whole map and replaces the stored one, so callers must first load the map and
     * then write back the full result, as handlePurchases does.
     */
    public static boolean reportCachedMap(Map<String, String> results) {
        return postEvent(cacheKey, results);
    }

    public static HashMap<String, String> loadSavedMap() {
        return loadStoredMap(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
    }

    /**
     * Unlike loadStoredMap, this does not check for a current activity. A missing key returns an
     * empty list, but a stored JSON null is returned as null by Gson.
     */
    public static List<String> loadStoredList(String key) {
        ArrayList<String> data = new ArrayList<>();
        EncryptedPrefs prefs = RemoteConfig.getPrefs(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
        if (prefs != null) {
            String json = prefs.getString(key, null);
            if (json != null) {
                Gson gson = new Gson();
                return gson.fromJson(json, new StringListTypeToken().getType());
            }
        }
        return data;
    }

    /**
     * A null or empty list writes nothing, so an earlier stored list cannot be cleared through
     * this method. The result of putString is ignored.
     */
    public static void postEventList(String key, List<String> data) {
        if (data != null && data.size() > 0) {
            EncryptedPrefs prefs = RemoteConfig.getPrefs(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            if (prefs != null) {
                Gson gson = new Gson();
                String json = gson.toJson(data);
                prefs.putString(key, json);
            }
        }
    }

    // Builds a request address from the package name and the given values and sends it.
    public static void requestForPackage(Context context, String first, String second, String third,
                                         TextResponseCallback callback) throws IOException {
        // The package name and the three values fill the format's placeholders in that order.
        String url = String.format(StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}),
                context.getPackageName(), first, second, third);
        AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + url);
        new ArrayMap<>();
        StringDecoder.decode(new byte[] {},(byte)107,new byte[] {});
        // The response, or the failure, is delivered to the callback by HttpUtil. This method
        // itself only declares IOException.
        HttpUtil.request(url, callback);
    }

    /**
     * Reports false when there is no current activity, no preferences store, or serialisation or
     * the write throws. Otherwise it passes on the result of putString.
     */
    private static boolean postEvent(String key, Map<String, String> value) {
        if (taAssignmentCombo.getActivity() == null) {
            return false;
        } else {
            EncryptedPrefs prefs = RemoteConfig.getPrefs(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            if (prefs == null) {
                return false;
            } else {
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(value);
                    AppLogger.logVerbose(logTag, StringDecoder.decode((byte)107,new byte[] {},new byte[] {}) + json);
                    return prefs.putString(key, json);
                } catch (Exception e) {
                    AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + "false");
                    return false;
                }
            }
        }
    }

    public static boolean postEventMap(Map<String, String> value) {
        return postEvent(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}), value);
    }

    /**
     * Stores the given text as it is, with no JSON encoding, and uses the same false cases as
     * postEvent.
     */
    public static boolean postSimpleEvent(String json) {
        if (taAssignmentCombo.getActivity() == null) {
            return false;
        } else {
            EncryptedPrefs prefs = RemoteConfig.getPrefs(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            if (prefs == null) {
                return false;
            } else {
                try {
                    AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[] {},new byte[] {},(byte)107) + json);
                    return prefs.putString(StringDecoder.decode(new byte[] {},new byte[] {},(byte)107), json);
                } catch (Exception e) {
                    AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + "false");
                    return false;
                }
            }
        }
    }

    /**
     * Returns an empty string when there is no activity or no preferences store. The key lookup
     * also defaults to an empty string, so a caller cannot tell a missing value from a stored
     * empty one.
     */
    public static String fetchStoredValue() {
        HashMap<String, String> map = new HashMap<>();
        if (taAssignmentCombo.getActivity() == null) {
            return "";
        } else {
            EncryptedPrefs prefs = RemoteConfig.getPrefs(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            if (prefs == null) {
                return "";
            } else {
                String value = prefs.getString(StringDecoder.decode(new byte[] {},new byte[] {},(byte)107), "");
                AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + value);
                return value;
            }
        }
    }

    public static boolean isClientReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * A null or empty key is rejected on the calling thread, through onError, before anything is
     * queued. Any other key is handed to AsyncLoader on the single worker thread.
     */
    public void fetchAsync(String prefsKey, ProductQueryCallback callback) {
        if (TextUtils.isEmpty(prefsKey)) {
            callback.onError(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            return;
        }
        executor.submit(new AsyncLoader(this, prefsKey, callback));
    }

    /**
     * Returns the in-app type for an id in the in-app list, the subscription type for an id found
     * only in the subscription list, and null for an id in neither.
     */
    public String findSkuType(String sku) {
        logDebug(StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + sku);
        logDebug(StringDecoder.decode(new byte[] {},new byte[] {},(byte)107) + inAppIds);
        logDebug(StringDecoder.decode((byte)107,new byte[] {},new byte[] {}) + subsIds);

        if (inAppIds.contains(sku)) {
            return productTypeInApp;
        } else {
            return subsIds.contains(sku) ? productTypeSubs : null;
        }
    }

    /**
     * Bounds-checked lookup: with three in-app ids, index 2 returns the last one, while 3 or -1
     * return null.
     */
    public String getInAppId(int index) {
        return index >= 0 && index < inAppIds.size() ? inAppIds.get(index) : null;
    }

    public String getSubsId(int index) {
        return index >= 0 && index < subsIds.size() ? subsIds.get(index) : null;
    }

    static void logDebug(String message) {
        if (loggingEnabled) {
            AppLogger.logInfo(logTag, message);
        }
    }

    /**
     * The for-update step advances the index after each id that does not match, so the first
     * match's position is returned. For example, with ids [a, b, c] and sku b, the loop returns 1.
     * An unknown type or an absent id returns -1, and a null type would throw on equals.
     */
    private int indexOfSku(String sku, String type) {
        int index = 0;

        if (type.equals(productTypeInApp)) {
            for(Iterator<String> iter = inAppIds.iterator(); iter.hasNext(); ++index) {
                String id = iter.next();
                if (id.equals(sku)) {
                    return index;
                }
            }
        } else if (type.equals(productTypeSubs)) {
            for(Iterator<String> iter = subsIds.iterator(); iter.hasNext(); ++index) {
                String id = iter.next();
                if (id.equals(sku)) {
                    return index;
                }
            }
        }

        return -1;
    }

    public int indexOfInApp(String sku) {
        return indexOfSku(sku, productTypeInApp);
    }

    public int indexOfSubs(String sku) {
        return indexOfSku(sku, productTypeSubs);
    }

    final void queryInApp(String activityName) {
        queryWhenConnected(activityName, productTypeInApp);
    }

    public void querySubs(String activityName) {
        queryWhenConnected(activityName, productTypeSubs);
    }

    /**
     * ProductQueryTask runs at once on this thread, but only when the client is already connected.
     */
    private void queryWhenConnected(String activityName, String productType) {
        runIfConnected(activityName, new ProductQueryTask(this, activityName, productType));
    }

    final boolean queryInAppPurchases(String activityName, PurchasesResponseListener listener) {
        return queryPurchases(activityName, productTypeInApp, listener);
    }

    /**
     * Three outcomes: with no client it returns false without trying to connect; with a client
     * that is not ready it starts a connection and returns false; otherwise it sends the query and
     * returns true. True means only that the request was sent, not that any purchases exist.
     */
    private boolean queryPurchases(String activityName, String productType, PurchasesResponseListener listener) {
        if (billingClient == null) {
            AppLogger.logWarn(logTag, StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            return false;
        } else if (!billingClient.isReady()) {
            ensureConnected(activityName);
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
            return true;
        }
    }

    /**
     * Same three outcomes as queryPurchases, with extra logging for the caller and type and for
     * each failure path.
     */
    private boolean queryPurchasesChecked(String activityName, String productType, PurchasesResponseListener listener) {
        AppLogger.logInfo(logTag, StringDecoder.decode((byte)107,new byte[] {},new byte[] {}) + activityName + StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + productType);
        if (billingClient == null) {
            AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}));
            return false;
        } else if (!billingClient.isReady()) {
            ensureConnected(activityName);
            AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}));
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
            return true;
        }
    }

    /**
     * Never starts a connection, so a false result leaves the client as it was.
     */
    private boolean queryPurchasesIfReady(String activityName, String productType, PurchasesResponseListener listener) {
        if (isClientReady()) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
            return true;
        } else {
            return false;
        }
    }

    final void consumeInAppPurchase(String activityName, Purchase purchase) {
        consumePurchase(activityName, purchase, null);
    }

    /**
     * Consumes by purchase token and silently does nothing when there is no client. Readiness is
     * not checked here, and the result arrives in ConsumeCallback.
     */
    private void consumePurchase(String activityName, Purchase purchase, @Nullable String type) {
        if (billingClient != null) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(consumeParams, new ConsumeCallback(this, activityName, purchase));
        }
    }

    /**
     * Acknowledges by purchase token when a client exists. The outcome is reported to
     * PurchaseAcknowledgeListener, which also receives the activity name and the purchase.
     */
    final void acknowledgePurchase(String activityName, Purchase purchase) {
        if (billingClient != null) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new PurchaseAcknowledgeListener(this, activityName, purchase));
        }
    }

    /**
     * The details request runs only if the client is already connected. Otherwise a connection is
     * started, and this request is not run by this call.
     */
    public void queryProductDetails(Activity activity, String productId, String productType,
                                    ProductDetailsResponseListener listener) {
        ProductDetailsRequest task = new ProductDetailsRequest(this, productType, productId, listener);
        runIfConnected(getActivityName(activity), task);
    }

    /**
     * Every purchase is checked against every registered callback. isHandled runs for each
     * callback, bound or not, and only then is the bound flag tested, so only callbacks registered
     * by the calling activity act on the purchase. For example, with forwarding off and
     * auto-acknowledge on, an unacknowledged in-app purchase in state 1 that isHandled does not
     * claim gets acknowledged, while a claimed one is consumed instead.
     */
    public void handlePurchases(String activityName, String productType, List<Purchase> purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            for(Iterator<Purchase> purchaseIter = purchases.iterator(); purchaseIter.hasNext(); ) {
                Purchase purchase = purchaseIter.next();
                Iterator<PurchaseCallback> callbackIter = listeners.iterator();

                while(callbackIter.hasNext()) {
                    PurchaseCallback listener = callbackIter.next();
                    boolean bound = listener.activityName.equals(activityName);
                    boolean claimed = listener.isHandled(productType, purchase, bound);
                    if (bound) {
                        // Purchase states: 1 purchased, 2 pending
                        if (purchase.getPurchaseState() == 1) {
                            if (forwardPurchases) {
                                listener.onPurchaseUpdated(purchase);
                            } else if (productType.equals(productTypeInApp)) {
                                if (claimed) {
                                    consumeInAppPurchase(activityName, purchase);
                                } else if (autoAcknowledge && !purchase.isAcknowledged()) {
                                    acknowledgePurchase(activityName, purchase);
                                }
                            } else if (productType.equals(productTypeSubs) && autoAcknowledge && !purchase.isAcknowledged()) {
                                acknowledgePurchase(activityName, purchase);
                            }
                        } else {
                            if (purchase.getPurchaseState() == 2) {
                                // The pending token is added to the stored token map under the
                                // purchased marker and the whole map is written back.
                                HashMap<String, String> markers = loadCachedTokens();
                                markers.put(purchase.getPurchaseToken(), purchasedMarker);
                                reportCachedMap(markers);
                                AppLogger.logWarn(logTag, StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + purchase.getSkus().toString());
                            }

                            logDebug(StringDecoder.decode(new byte[] {},new byte[] {},(byte)107) + purchase.getSkus().toString());
                        }
                    }
                }
            }
        }
    }

    public void launchInAppPurchase(Activity activity, String productId) {
        launchPurchase(activity, productId, productTypeInApp);
    }

    /**
     * With no client, every callback is told the operation is unavailable, with a flag saying
     * whether it belongs to this activity. Only the billing response code -2, feature not
     * supported, blocks the launch; any other code, including other errors, goes on to
     * launchPurchase.
     */
    public void launchSubsPurchase(Activity activity, String productId) {
        AppLogger.logInfo(logTag, StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
        String name = getActivityName(activity);
        if (billingClient == null) {
            Iterator<PurchaseCallback> callbackIterator = listeners.iterator();
            while(callbackIterator.hasNext()) {
                PurchaseCallback listener = callbackIterator.next();
                listener.onBillingNotReady(BillingConstants.OPERATION_UNAVAILABLE, listener.activityName.equals(name));
            }
            return;
        }

        BillingResult featureSupported = billingClient.isFeatureSupported(StringDecoder.decode(new byte[] {},new byte[] {},(byte)107));
        if (-2 != featureSupported.getResponseCode()) {
            launchPurchase(activity, productId, productTypeSubs);
        } else {
            for(Iterator<PurchaseCallback> purchaseCallbackIterator = listeners.iterator(); purchaseCallbackIterator.hasNext(); ) {
                PurchaseCallback callback = purchaseCallbackIterator.next();
                callback.onBillingNotReady(BillingConstants.OPERATION_UNAVAILABLE, callback.activityName.equals(name));
            }
            if (loggingEnabled) {
                logDebug(StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + featureSupported.getResponseCode() + StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + featureSupported.getDebugMessage());
            }
        }
    }


    /**
     * Uses the same client and connection guards as launchPurchase. The subscription's details are
     * fetched first, and SubscriptionDetailsListener receives the current purchase together with
     * the activity so it can start the change once the details arrive.
     */
    public void upgradeSubscription(Activity activity, Purchase purchase, String productId) {
        String name = getActivityName(activity);
        if (billingClient == null) {
            Iterator<PurchaseCallback> callbackIterator = listeners.iterator();
            while(callbackIterator.hasNext()) {
                PurchaseCallback listener = callbackIterator.next();
                listener.onBillingNotReady(BillingConstants.OPERATION_UNAVAILABLE, listener.activityName.equals(name));
            }
        } else if (!ensureConnected(name)) {
            Iterator<PurchaseCallback> callbackIterator = listeners.iterator();
            while(callbackIterator.hasNext()) {
                PurchaseCallback listener = callbackIterator.next();
                listener.onBillingNotReady(BillingConstants.OPERATION_UNAVAILABLE, listener.activityName.equals(name));
            }
        } else {
            updateListener.sku = name;
            builder.setListener(updateListener);
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productTypeSubs)
                    .build());
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
            SubscriptionDetailsListener detailsListener = new SubscriptionDetailsListener(this, purchase, activity, name);
            billingClient.queryProductDetailsAsync(params, detailsListener);
        }
    }


    /**
     * The launch takes two steps: this method requests the product's details, and
     * BillingFlowLauncher continues when they arrive. The update listener's sku is set to this
     * activity first, so the resulting purchase update is tied to it. If the client is not
     * connected, every callback is told the operation is unavailable and a connection is started,
     * but the launch is not retried here.
     */
    private void launchPurchase(Activity activity, String productId, String productType) {
        AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[] {},new byte[] {},(byte)107) + productId + StringDecoder.decode(new byte[] {},(byte)107,new byte[] {}) + productType);
        String activityName = getActivityName(activity);
        if (billingClient == null) {
            for (PurchaseCallback listener : listeners) {
                listener.onBillingNotReady(BillingConstants.OPERATION_UNAVAILABLE, listener.activityName.equals(activityName));
            }
        } else if (!ensureConnected(activityName)) {
            for (PurchaseCallback listener : listeners) {
                listener.onBillingNotReady(BillingConstants.OPERATION_UNAVAILABLE, listener.activityName.equals(activityName));
            }
        } else {
            updateListener.sku = activityName;
            builder.setListener(updateListener);
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
            BillingFlowLauncher launcher = new BillingFlowLauncher(this, productType, activity, activityName);
            billingClient.queryProductDetailsAsync(params, launcher);
        }
    }

    public void addInAppListener(Activity activity, PurchaseCallback callback) {
        registerListenerWhenReady(activity, productTypeInApp, callback);
    }

    /**
     * Both forms go through queryPurchases, so they start a connection when the client is not
     * ready and then return false.
     */
    public boolean querySubsPurchases(Activity activity, PurchasesResponseListener listener) {
        return querySubsDirect(activity, listener);
    }

    public boolean querySubsDirect(Activity activity, PurchasesResponseListener listener) {
        return queryPurchases(getActivityName(activity), productTypeSubs, listener);
    }

    public boolean querySubsChecked(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesChecked(getActivityName(activity), productTypeSubs, listener);
    }

    public boolean querySubsIfReady(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesIfReady(getActivityName(activity), productTypeSubs, listener);
    }

    public void querySubsForActivity(Activity activity) {
        querySubs(getActivityName(activity));
    }

    public void queryInAppForActivity(Activity activity) {
        queryInApp(getActivityName(activity));
    }

    public boolean queryInAppPurchases(Activity activity, PurchasesResponseListener listener) {
        return queryInAppPurchases(getActivityName(activity), listener);
    }

    public boolean queryInAppIfReady(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesIfReady(getActivityName(activity), productTypeInApp, listener);
    }

    /**
     * Does nothing when there is no client. Only the in-app query is started here, and
     * QueryCallback receives both id lists for whatever it does next.
     */
    public void queryPurchasesForSkus(Activity activity, @NonNull List<String> inAppSkus, @Nullable List<String> subsSkus) {
        if (billingClient != null) {
            QueryCallback callback = new QueryCallback(this, activity, inAppSkus, subsSkus);
            queryInAppPurchases(activity, callback);
        }
    }

    /**
     * Passes null for the subscription ids.
     */
    public void queryPurchasesForSkus(Activity activity, @NonNull String... inAppSkus) {
        if (billingClient != null) {
            queryPurchasesForSkus(activity, Arrays.asList(inAppSkus), null);
        }
    }

    public void addSubsListener(Activity activity, PurchaseCallback callback) {
        registerListenerWhenReady(activity, productTypeSubs, callback);
    }

    public void consume(Activity activity, Purchase purchase) {
        consumePurchase(getActivityName(activity), purchase, null);
    }

    public void consumePurchase(Activity activity, Purchase purchase, @Nullable String type) {
        consumePurchase(getActivityName(activity), purchase, type);
    }

    public void acknowledge(Activity activity, Purchase purchase) {
        acknowledgePurchase(getActivityName(activity), purchase);
    }

    public boolean queryInAppPurchasesAsync(Activity activity) {
        return queryPurchasesInternal(getActivityName(activity), productTypeInApp);
    }

    public boolean queryPurchasedSubs(Activity activity) {
        return queryPurchasesInternal(getActivityName(activity), productTypeSubs);
    }

    /**
     * Results go to PurchasesCallback with the activity name. No connection is attempted when the
     * client is not ready.
     */
    private boolean queryPurchasesInternal(String activityName, String productType) {
        if (isClientReady()) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                    new PurchasesCallback(this, activityName));
            return true;
        } else {
            return false;
        }
    }

    /**
     * The registration task runs at once only when the client is already connected.
     */
    public void registerListenerWhenReady(Activity activity, String productType, PurchaseCallback callback) {
        runIfConnected(getActivityName(activity), new ListenerRegistration(this, callback, productType));
    }

    public boolean queryInAppChecked(final Activity activity, final PurchasesResponseListener listener) {
        return queryPurchasesChecked(getActivityName(activity), productTypeInApp, listener);
    }

    public boolean connectForActivity(final Activity activity) {
        return ensureConnected(getActivityName(activity));
    }

    /**
     * The local class name is the identity key for callbacks. Two live instances of the same
     * activity class therefore share a key and replace each other's callback in addListener.
     */
    public String getActivityName(Activity activity) {
        return activity.getLocalClassName();
    }

    /**
     * Copies each key of right into left as a string through optString, so numbers, booleans and
     * nested values are stored in their text form, and on a shared key the value from right wins.
     * For example, left {"a":"1"} and right {"a":2,"b":true} give {"a":"2","b":"true"}. The left
     * object is changed in place and returned.
     */
    public static JSONObject mergeJson(JSONObject left, JSONObject right) throws JSONException {
        Iterator iter = right.keys();

        while(iter.hasNext()) {
            String key = (String)iter.next();
            String value = right.optString(key);
            left.put(key, value);
        }

        return left;
    }

    /**
     * Runs the action on the calling thread only when the client is already connected; otherwise
     * it is not run by this call.
     */
    private void runIfConnected(final String activityName, final Runnable action) {
        if (ensureConnected(activityName)) {
            action.run();
        }
    }

    /**
     * Returns true only for a ready client. A client that is not ready gets a connection started
     * with a BillingSetupListener carrying the activity name, and the method still returns false,
     * because the connection finishes later.
     */
    private boolean ensureConnected(final String activityName) {
        if (billingClient == null) {
            logDebug(StringDecoder.decode(new byte[] {},new byte[] {},(byte)107));
            return false;
        } else if (!billingClient.isReady()) {
            AppLogger.logInfo(logTag, StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
            BillingSetupListener listener = new BillingSetupListener(this, activityName);
            billingClient.startConnection(listener);
            return false;
        } else {
            return true;
        }
    }
}
