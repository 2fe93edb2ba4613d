/*
 * Bridges the game's purchase requests to a BillingManager and sends outcomes back as tasks posted
 * on the host activity. Public entry points check that an activity has been captured and that
 * checkPlayServices has marked Play services available, then run a listener or task on the UI
 * thread. Package-private helpers wrap each outcome (product details, purchases, errors) in a task
 * for hostActivity.postTask. All state is static and shared: the captured activity, the billing
 * client, flags for pending queries and setup, and the SKU and product-id lists. checkPlayServices
 * must succeed and loaMidd must capture the activity before the guarded entry points do any work,
 * and disconnect releases the client and drops the SKU lists.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;
import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.GooglePlayServicesUtil;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.util.CryptoFileUtil;
import galveRel.compositionQueue.device.envcheck.StringUtils;
import galveRel.compositionQueue.billing.BillingManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the class holds one billing session per process.
 */
@SuppressLint("NamingConventionWarning")
public class poinParameterOve  {
    private static final boolean debugEnabled = true;
    private static final boolean verboseLogging = true;
    /**
     * Tag passed to every AppLogger call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78);
    private static final String unusedText = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78);
    private static final String spareText = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78);
    private static final String reserveText = StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{});
    private static final String extraText = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78);
    /**
     * Activity that every posted task and UI-thread runnable goes through. Only loaMidd assigns it
     * in this class, and disconnect does not clear it, so tasks posted after disconnect still
     * reach the old activity.
     */
    static splitterHeaderOper hostActivity;
    /**
     * Not assigned in this class. consumePurchase and disconnect check it for null, but the query
     * and listener methods assume it is already set.
     */
    static BillingManager billingClient;
    static String pendingPayload = "";
    /**
     * Each flag is cleared when its request starts: requestPurchaseHistory clears historyPending
     * and queryHistory clears queryPending.
     */
    static boolean historyPending;
    static boolean queryPending;
    /**
     * Passed to fetchAsync in consumePurchase and returned by getAccountId; it is not assigned in
     * this class.
     */
    static String accountId = "";
    static BillingResult lastResult;
    /**
     * setOwnedSkus and setHistorySkus replace these lists, and disconnect clears them and sets
     * them to null, so readers must expect null after a disconnect.
     */
    static List<String> ownedSkus = new ArrayList<>();
    static List<String> historySkus = new ArrayList<>();
    static List<String> pendingSkus = new ArrayList<>();
    /**
     * Products of restored purchases. hasPurchase and checkRestoreResult read its size, and
     * disconnect leaves it untouched.
     */
    static List<String> productIds = new ArrayList<>();
    /**
     * checkRestoreResult reports a failure only when both flags are true. processPurchaseJson sets
     * queryFailed when no stored purchase exists.
     */
    static boolean fetchDone = false;
    static boolean queryFailed = false;
    static CountDownLatch setupLatch;

    /**
     * Set by chaQualityCo before a connection is queued, and cleared only by disconnect in this
     * class.
     */
    static boolean connecting = false;
    /**
     * Only checkPlayServices sets this, to true, and nothing in this class resets it, not even
     * disconnect.
     */
    private static boolean servicesReady = false;
    static boolean setupDone = false;

    static String getAccountId() {
        return accountId;
    }

    /**
     * Starts an in-app purchase query with a PurchasesQueryListener. A false return means the
     * query could not start, and that is reported as code -1 through postErrorCallback.
     */
    static void acknowledgePurchase(splitterHeaderOper activity) {
        boolean ok = billingClient.queryInAppPurchases(activity, new PurchasesQueryListener());
        if (ok) return;
        postErrorCallback(-1, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
    }

    /**
     * Fallback restore from the purchase JSON held by BillingManager.fetchStoredValue. A blank
     * value sets queryFailed and leaves the decision to checkRestoreResult. Otherwise the order id
     * is trimmed and written back, and a Purchase is built with an empty signature. An unexpired
     * subscription adds its products to productIds and is forwarded. Any other purchase goes to
     * consumePurchase with its first product, or to an error callback if it lists no products. A
     * JSON parse failure is only logged, and no callback is posted.
     */
    static void processPurchaseJson(splitterHeaderOper activity) {
        logWithTime(StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));

        String purchaseJson = BillingManager.fetchStoredValue();
        if (StringUtils.isBlank(purchaseJson)) {
            queryFailed = true;
            checkRestoreResult();
            return;
        }
        try {
            JSONObject storedPurchase = new JSONObject(purchaseJson);
            String trimmedOrderId = trimOrderId(storedPurchase);
            storedPurchase.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78), trimmedOrderId);
            AppLogger.logError(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) + storedPurchase.toString());
            Purchase localPurchase = new Purchase(storedPurchase.toString(), "");
            if (isSubscriptionValid(storedPurchase)) {
                productIds.addAll(localPurchase.getProducts());
                forwardRestored(localPurchase, purchaseJson);
            }
            else {
                AppLogger.logVerbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) + localPurchase.getProducts().size());
                if ((localPurchase.getProducts() != null) && (localPurchase.getProducts().size() != 0)) {
                    consumePurchase(activity, localPurchase, localPurchase.getProducts().get(0), localPurchase.getOriginalJson());
                    return;
                }
                postErrorCallback(-1, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            }
        }
        catch (JSONException e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Hands the purchase to a PurchaseVerifier through billingClient.fetchAsync with the current
     * accountId. A null client, or any exception thrown while starting the fetch, is reported as
     * code -1, and the exception's message becomes the error text.
     */
    static void consumePurchase(splitterHeaderOper activity, Purchase purchase, String sku, String purchaseJson) {
        AppLogger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
        try {
            if (billingClient != null) {
                billingClient.fetchAsync(accountId, new PurchaseVerifier(activity, sku, purchase, purchaseJson));
            }
            else {
                postErrorCallback(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
            }
        }
        catch (Exception e) {
            postErrorCallback(-1, e.getMessage());
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Combines currentTime() and the message through a format pattern under the default locale,
     * then logs the result at error level.
     */
    static void logWithTime(String message) {
        String localDate = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78), currentTime(), message);
        AppLogger.logError(TAG, localDate);
    }

    /**
     * The flag is cleared before the subscription PurchaseListener is registered through
     * addSubsListener, so it is already false even if registration throws.
     */
    static void requestPurchaseHistory(splitterHeaderOper activity) {
        historyPending = false;
        logWithTime(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
        billingClient.addSubsListener(activity, new PurchaseListener());
    }

    /**
     * A new SimpleDateFormat is built on each call because the class is not thread-safe. It uses
     * the default locale because no Locale is given.
     */
    private static String currentTime() {
        Date date = new Date();
        String format = new SimpleDateFormat(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{})).format(date);
        return format;
    }

    static void reportPurchase(Purchase purchase) {
        hostActivity.postTask(new PurchaseReportTask(purchase));
    }

    // Whether billing holds an owned purchase: one the store reported owned on restore (or an unexpired stored
    // subscription), until the game finishes it (screenFor)
    public static boolean hasPurchase() {
        return !productIds.isEmpty();
    }

    static void refreshPurchases() {
        hostActivity.postTask(new GamePrimeTask());
    }

    // Implemented in native code.
    static native void debFacility();

    static native void gameRePrime();

    /**
     * Stores the caller's list itself rather than a copy, so later changes by the caller show up
     * in ownedSkus. The same reference is returned.
     */
    static List setOwnedSkus(List skuDetails) {
        ownedSkus = skuDetails;
        return skuDetails;
    }

    static List setHistorySkus(List skuDetails) {
        historySkus = skuDetails;
        return skuDetails;
    }


    static void forwardProductDetails(ProductDetails details) {
        hostActivity.postTask(new ProductInfoTask(details));
    }

    static void notifyUpdate() {
        hostActivity.postTask(new DebugRunnable());
    }

    /**
     * Queries subscription purchases first. Only when querySubsPurchases reports that the query
     * could not start does it fall back to the stored JSON through processPurchaseJson.
     */
    static void restoreFromCache(splitterHeaderOper activity) {
        boolean ok = billingClient.querySubsPurchases(activity, new PurchasesResponseHandler(activity));
        if (ok) return;
        processPurchaseJson(activity);
    }

    /**
     * Clears queryPending, then registers a ProductDetailsListener for in-app items through
     * addInAppListener.
     */
    static void queryHistory(splitterHeaderOper activity) {
        queryPending = false;
        logWithTime(StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
        billingClient.addInAppListener(activity, new ProductDetailsListener());
    }


    /**
     * Posts a restore error only when queryFailed and fetchDone are both true and no product id
     * was collected. For example, queryFailed true with fetchDone false posts nothing, so the
     * check has to run again once fetchDone is set.
     */
    static void checkRestoreResult() {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + queryFailed);
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}) + fetchDone);
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + productIds.size());
        if (queryFailed && fetchDone) {
            if (productIds.size() == 0) {
                postErrorCallback(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
            }
        }
    }

    /**
     * In the int and String pairs below, the int is a response code and the String is the error
     * text.
     */
    static native void headerFla(String originalPrice, String price, String currency);
    static native void overrideDr(String currency, String originalPrice, String price, String productId, String isSubscription);
    static native void popFu(String productId, String price, String currency, String isSubscription);
    static native void componentOverCrea(int responseCode, String errorMsg);
    static native void genericAs(int responseCode, String errorMsg);
    static native void listScrEv(int responseCode, String errorMsg);
    static native void batItemCombo(int responseCode, String errorMsg);
    static native void ordinaryImmu(int responseCode, String errorMsg);
    static native void comConcurrent(int responseCode, String errorMsg);
    static native void assDerivedPl();

    /**
     * The post helpers differ only in the task they wrap. Each one dereferences hostActivity, so
     * loaMidd must have captured an activity before any outcome is reported.
     */
    static void postPurchaseError(int code, String error) {
        hostActivity.postTask(new OrdinaryNotifier(error, code));
    }

    static void postErrorCallback(int code, String error) {
        hostActivity.postTask(new ErrorRunnable(error, code));
    }

    static void postDebug(int code, String msg) {
        hostActivity.postTask(new ComConcurrentTask(msg, code));
    }

    static void postResult(int code, String msg) {
        hostActivity.postTask(new ItemComboRunnable(msg, code));
    }

    static void postSetupError(int code, String msg) {
        hostActivity.postTask(new LogAndNotifyTask(msg, code));
    }

    static void postFailure(int code, String msg) {
        hostActivity.postTask(new FailureTask(msg, code));
    }

    static void postPayload(String purchaseToken, String productId, String developerId) {
        hostActivity.postTask(new HeaderReportTask(purchaseToken, productId, developerId));
    }

    static void forwardRestored(Purchase purchase, String originalJson) {
        hostActivity.postTask(new PurchaseReporter(purchase, originalJson));
    }



    /**
     * The only method here that captures the current activity from taAssignmentCombo, so it has to
     * run before the other guarded entry points. The cast throws ClassCastException if that
     * activity is not a splitterHeaderOper. Without Play services, the setup error is posted
     * through the activity just captured; otherwise ConnectRunnable runs on the UI thread.
     */
    public static void loaMidd() {
        AppLogger.logVerbose(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));

        hostActivity = (splitterHeaderOper) taAssignmentCombo.getActivity();
        if (hostActivity == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            return;
        }

        if (!servicesReady) {
            postSetupError(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
            return;
        }
        hostActivity.runOnUiThread(new ConnectRunnable());
    }

    /**
     * Uses the activity loaMidd already captured instead of fetching a new one, then runs
     * FormalGlobalTask on the UI thread.
     */
    public static void formalGlobalRe() {
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
        Activity activity = hostActivity;
        if (activity == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
            return;
        }

        if (!servicesReady) {
            postErrorCallback(-1, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            return;
        }
        activity.runOnUiThread(new FormalGlobalTask());
    }

    /**
     * Runs a PurchaseTracker for productId on the UI thread after the activity and Play services
     * checks. A missing activity is only logged, because there is nothing to post a callback to.
     */
    public static void psQualifierBool(String productId) {
        if (hostActivity == null) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
            return;
        }

        if (!servicesReady) {
            postFailure(-1, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            return;
        }

        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));

        hostActivity.runOnUiThread(new PurchaseTracker(productId));
    }

    /**
     * No-op hooks. onActivityResult always returns false, which marks every result as not handled
     * here.
     */
    public static void ping() {
    }

    public static void noopHook() {
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void drawOverlay(Activity activity) {
    }


    /**
     * connecting is set before ConnectionStarter is queued, so a second call made before
     * disconnect is only logged and starts nothing.
     */
    public static void chaQualityCo() {
        if (hostActivity == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            return;
        }

        if (!servicesReady) {
            postResult(-1, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            return;
        }

        if (connecting) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
            return;
        }

        connecting = true;
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
        hostActivity.runOnUiThread(new ConnectionStarter());
    }

    /**
     * Applies the same checks as psQualifierBool, then runs UrlCheckTask with the purchase token
     * on the UI thread.
     */
    public static void suppAr(String purchaseToken) {
        if (hostActivity == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
            return;
        }

        if (!servicesReady) {
            postFailure(-1, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            return;
        }

        AppLogger.logInfo(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
        hostActivity.runOnUiThread(new UrlCheckTask(purchaseToken));
    }

    /**
     * Checks Play services before the activity, the reverse of the other entry points, and both
     * failures are only logged. The receipt's order id is trimmed and written back, and
     * skuDetailsJson fills the Purchase's signature slot. A receipt with no products, or any
     * exception raised in the try block, including parse errors, is reported through
     * postPurchaseError with code -1. Because the catch takes every Exception, the declared
     * JSONException does not escape from that block.
     */
    public static void screenFor(String originalReceipt, String skuDetailsJson) throws JSONException {
        if (!servicesReady) {
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
            return;
        }
        if (hostActivity == null) {
            AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
            return;
        }

        try {
            AppLogger.logVerbose(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}) + originalReceipt);
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + skuDetailsJson);
            JSONObject originalReceiptJson = new JSONObject(originalReceipt);
            String trimmedOrderId = trimOrderId(originalReceiptJson);

            AppLogger.logVerbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) + trimmedOrderId);
            originalReceiptJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78), trimmedOrderId);
            Purchase purchase = new Purchase(originalReceiptJson.toString(), skuDetailsJson);
            AppLogger.logVerbose(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}) + purchase.getProducts().toString());

            if (purchase.getProducts().size() == 0) {
                postPurchaseError(-1, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
                return;
            }

            hostActivity.runOnUiThread(new PurchaseRestoreTask2(purchase, originalReceiptJson));
        }
        catch (Exception ex) {
            postPurchaseError(-1, ex.getMessage());
            AppLogger.logError(TAG, ex.getMessage());
        }
    }


    /**
     * Returns true only when a PurchaseRestoreTask for the url was queued on the UI thread. False
     * means Play services or the activity was missing.
     */
    public static boolean refConstantRefactoring(String url, String username) {
        if (!servicesReady) {
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
            return false;
        }
        if (hostActivity == null) {
            AppLogger.logInfo(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
            return false;
        }

        AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
        hostActivity.runOnUiThread(new PurchaseRestoreTask(url));
        return true;
    }

    /**
     * Releases the client only when an activity is known, but calls BillingManager.disconnect
     * whenever a client exists, even if release threw. The SKU lists become null and must be
     * reassigned before reuse. productIds, servicesReady and hostActivity stay as they are, so
     * hasPurchase gives the same answer after disconnect.
     */
    public static void disconnect() {
        AppLogger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
        if (billingClient != null) {
            try {
                if (hostActivity == null) {
                    AppLogger.logInfo(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
                } else {
                    billingClient.release(hostActivity);
                }
            }
            catch (Exception e) {
                AppLogger.logError(TAG, e.getMessage());
            }
            BillingManager.disconnect();
        }

        if (ownedSkus != null) {
            ownedSkus.clear();
            ownedSkus = null;
        }

        if (pendingSkus != null) {
            pendingSkus.clear();
            pendingSkus = null;
        }

        if (historySkus != null) {
            historySkus.clear();
            historySkus = null;
        }

        setupDone = false;
        connecting = false;
    }

    /**
     * isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) only when services are
     * usable. Any other code leaves servicesReady unchanged, so a true set by an earlier call
     * still stands.
     */
    public static boolean checkPlayServices(splitterHeaderOper activity) {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != 0) {
            AppLogger.logVerbose(TAG, StringDecoder.decodeSeedFirst((byte) 78, new byte[]{}, new byte[]{}));
            return false;
        }
        AppLogger.logVerbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
        servicesReady = true;
        return true;
    }

    /**
     * Appends a suffix to deCursorPop.inStream(activity), turns that into an asset name through
     * CryptoFileUtil.deriveAssetName, and returns the asset as decrypted by
     * CryptoFileUtil.decryptAsset.
     */
    static String computeAppHash(Activity activity) {
        String countByteString = CryptoFileUtil.decryptAsset(activity, CryptoFileUtil.deriveAssetName(deCursorPop.inStream(activity) + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78)));
        return countByteString;
    }


    /**
     * Treats the expiry field as epoch milliseconds and accepts it only while the current time is
     * strictly earlier. For example, with expiry 1000, a current time of 999 is valid and 1000 is
     * not. A blank field returns false, and a non-numeric value makes Long.parseLong throw
     * NumberFormatException to the caller.
     */
    static boolean isSubscriptionValid(JSONObject originalReceiptJson) {
        String subscriptionExpirationTimeString = originalReceiptJson.optString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
        if (StringUtils.isBlank(subscriptionExpirationTimeString))
            return false;

        long currentTimestamp = System.currentTimeMillis();
        long expiryTime = Long.parseLong(originalReceiptJson.optString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{})));
        AppLogger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + currentTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + expiryTime);

        if (currentTimestamp < expiryTime) {
            return true;
        }

        return false;
    }

    /**
     * Drops everything from the last occurrence of the separator onward and keeps the part before
     * it. An id without the separator, or a missing field, which optString returns as an empty
     * string, comes back unchanged.
     */
    static String trimOrderId(JSONObject originalReceiptJson) {
        String orderId = originalReceiptJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
        if (orderId.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{})) > -1)
            orderId = orderId.substring(0, orderId.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 78, new byte[]{})));
        return orderId;
    }

}
