/*
 * Handles billing-client events for BillingConnection. Each event is logged through
 * BillingConnection.logWithTime, product ids and order ids are recorded in RecordStore, and
 * failures go to postPurchaseError, postSetupError or postDebug. shouldHandle does the main work:
 * for a purchased or pending purchase it starts a product-details query, then, depending on the
 * product type, either saves the receipt JSON and posts a log task to the UI thread, or starts an
 * asynchronous fetch when the purchase is PURCHASED. onConsumed later removes the saved receipt
 * for each consumed product. Shared state is read and written through BillingConnection's static
 * fields (billingClient, hostActivity, historySkus, setupDone) and the injected executor.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import galveRel.compositionQueue.billing.PurchaseCallback;
import galveRel.compositionQueue.billing.BillingConstants;
import galveRel.compositionQueue.billing.BillingManager;
import galveRel.relaList.serFractal.RecordStore;
import galveRel.relaList.serFractal.UsageTracker;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Callback whose overrides are called by the billing layer; apart from the executor it keeps no
 * state of its own, so its decisions read BillingConnection's static state.
 */
class PurchaseSession extends PurchaseCallback {

    /**
     * Runs product-detail queries and posts tasks to the UI thread; it is set by the constructor
     * and not reassigned in this class.
     */
    splitterHeaderOper taskExecutor;

    public PurchaseSession(splitterHeaderOper appExecutors) {
        this.taskExecutor = appExecutors;
    }

    @Override
    public void onBillingNotReady(@NonNull BillingConstants billingConstants, boolean success) {
        // Only logs the stage name; nothing is retried or posted as an error from this method.
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + billingConstants.name());
    }

    @Override
    public void onPurchase(Purchase purchase, boolean success) {
        // A purchase can carry several products, so each one is recorded and posted separately,
        // while the order id and developer payload are the same on every pass.
        List<String> skues = purchase.getProducts();
        for (String sku : skues) {
            RecordStore.record(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}), sku);
            RecordStore.record(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}), purchase.getOrderId());
            BillingConnection.logWithTime(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            BillingConnection.postPayload(sku,purchase.getOrderId(),purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onPurchasesQueried(@NonNull List<Purchase> purchases) {
        // A null list only produces a log line and returns early; otherwise the log line ends with
        // the number of purchases.
        if (purchases ==null) {
            BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}));
            return;
        }
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{})+purchases.size());
    }

    @Override
    public void onBillingError(@NonNull BillingConstants billingConstants, BillingResult billingResult, boolean success, String info) {
        // One log entry joins the stage name, response code, debug message and extra info, so the
        // whole failure shows up in a single line.
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + billingConstants.name()
                + StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + billingResult.getResponseCode()
                + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}) + billingResult.getDebugMessage()
                + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}) + info);
        // Without a host activity the error is only logged as a warning, and none of the
        // stage-specific posts below run.
        if (BillingConnection.hostActivity == null) {
                AppLogger.logWarn(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59));
            return;
        }
        // Product-detail failures are only logged, purchase and setup failures go to their own
        // post methods, and acknowledge and consume failures share postDebug; any other stage gets
        // nothing beyond the log above.
        switch (billingConstants){
            case PRODUCT_DETAILS:
                AppLogger.logWarn(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59)+info);
                break;
            case PURCHASE:
                BillingConnection.postPurchaseError(billingResult.getResponseCode(),billingResult.getDebugMessage());
                break;
            case BILLING_SETUP:
                BillingConnection.postSetupError(billingResult.getResponseCode(),billingResult.getDebugMessage());
                break;
            case ACKNOWLEDGE:
            case CONSUME:
                BillingConnection.postDebug(billingResult.getResponseCode(),billingResult.getDebugMessage());
                break;

        }
    }

    @Override
    public boolean shouldHandle(@NonNull Purchase purchase, boolean consumed) {
        // Collects a summary of the outcome, which is logged once at the end of the non-empty
        // branch.
        StringBuffer sb = new StringBuffer();
        // A purchase with no products is reported with code -1 and nothing else happens; the
        // method still returns true.
        if (purchase.getProducts().size()==0){
            BillingConnection.postPurchaseError(-1,StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}));
        }else {
            // Only the first product drives the type lookup and every later step, so further
            // products in a multi-product purchase get no separate handling here.
            String productType = BillingConnection.billingClient.findSkuType(purchase.getProducts().get(0));
            String originJson = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            // Pending purchases take the same branch as purchased ones, so they are tagged,
            // recorded and queried too; the second product-type branch below also requires
            // PURCHASED.
            if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED ||
                    purchase.getPurchaseState()==Purchase.PurchaseState.PENDING){
                sb.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59));
                UsageTracker.getInstance().recordTag(productId);
                AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{})+productType
                        +StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{})+productId
                        +StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59)+ purchase.getPurchaseToken()
                        +StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{})+purchase.getDeveloperPayload());
                AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{})+purchase.getOriginalJson());
                RecordStore.record(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}), productId);
                RecordStore.record(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}), purchase.getOrderId());
                // The details query runs on taskExecutor and reports to ProductDetailsHandler,
                // which gets this callback plus the type, purchase, product id, receipt JSON and
                // signature.
                ProductDetailsHandler productDetailsListener = new ProductDetailsHandler(this, productType, purchase, productId, originJson, signature);
                BillingConnection.billingClient.queryProductDetails(taskExecutor, productType, productId, productDetailsListener);
                // For this product type the receipt JSON is stored in the saved map under the
                // product id, and onConsumed removes that same key later.
                if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}).equals(productType)) {
                    try{
                        // keep the receipt until the purchase is consumed
                        Map<String,String> receiptMap = BillingManager.loadSavedMap();
                        // put replaces any receipt saved earlier for the same product id, so only
                        // the latest receipt per product is kept.
                        receiptMap.put(productId,originJson);
                        BillingManager.postEventMap(receiptMap);
                        // PurchaseLogTask gets the summary buffer before the format line below
                        // appends to it, and the task runs later on the UI thread.
                        taskExecutor.postToUi(new PurchaseLogTask(this,purchase,productId,sb));
                    }catch(Exception e){
                        // A failure while loading, updating or saving the map is reported with
                        // code -1 and the exception message; if it happens before the post, the UI
                        // task is not queued.
                        BillingConnection.postPurchaseError(-1,e.getMessage());
                        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}),e.getMessage());
                    }

                } else if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59).equals(productType)
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Reached only for the second product type in the PURCHASED state; a pending
                    // purchase of this type gets only the details query above.
                    AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}));
                    RecordStore.record(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}), productId);
                    RecordStore.record(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59), purchase.getOrderId());
                    try{
                        // A null client leads to an error with code -1 instead of the fetch.
                        if(BillingConnection.billingClient!=null){
                            // The fetch is keyed by the account id, and PurchaseVerifyCallback
                            // receives the product id, purchase and receipt JSON for use in its
                            // callback.
                            BillingConnection.billingClient.fetchAsync(BillingConnection.getAccountId()
                                    ,new PurchaseVerifyCallback(this,productId,purchase,originJson));
                        }else {
                            BillingConnection.postPurchaseError(-1, StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}));
                        }
                    }catch(Exception e){
                        BillingConnection.postPurchaseError(-1,e.getMessage());
                        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}),e.getMessage());
                    }
                }
            }else {
                // Any other state is reported through postPurchaseError, with the raw state number
                // as the code.
                sb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}));
                BillingConnection.postPurchaseError(purchase.getPurchaseState() , StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            }
            // This append follows both state branches, so the final log line names the first
            // product whatever the state.
            sb.append(String.format(Locale.getDefault(),StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}), purchase.getProducts().get(0)));
            BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + sb.toString());
        }
        // Returns true in every case, including a purchase with no products.
        return true;
    }

    @Override
    public void onReady() {
        BillingConnection.logWithTime(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59));
    }

    @Override
    public void onConsumed(Purchase purchase, @NonNull String error, boolean result) {
        // The error text is logged first; then, for each product, the product is recorded, the
        // payload is posted and its saved receipt is dropped.
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + error);
        for (String sku : purchase.getProducts()) {
            RecordStore.record(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59), sku);
            RecordStore.record(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59), purchase.getOrderId());
            BillingConnection.postPayload(sku,purchase.getOrderId(),purchase.getDeveloperPayload());
            // The map is loaded and saved inside the loop, once per product; removing a product id
            // that was never saved leaves the map unchanged.
            Map<String,String> receiptMap = BillingManager.loadSavedMap();
            receiptMap.remove(sku);//remove the saved receipt of this sku
            BillingManager.postEventMap(receiptMap);
        }
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{})+purchase.getOriginalJson());
        // After the raw JSON is logged, the purchase is passed to handleAcknowledged.
        BillingConnection.handleAcknowledged(purchase);
    }

    @Override
    public void onConnectionChanged(boolean success) {
        BillingConnection.logWithTime(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59));
        // setupDone becomes true whatever the success flag is; then a task is posted to the UI
        // thread and a cache restore is started with the executor.
        BillingConnection.setupDone = true;
        taskExecutor.postToUi(new AssDerivedTask(this));
        BillingConnection.restoreFromCache(taskExecutor);
    }

    @Override
    public void onProductDetails(@NonNull String s, @NonNull List<ProductDetails> list, boolean success) {
        // A failed query returns before any logging; a null list is logged and also returns.
        if (!success) return;
        if (list == null) {
            BillingConnection.logWithTime(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59));
            return;
        }
        StringBuffer sb = new StringBuffer();
        BillingConnection.logWithTime(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59)+list.size());
        BillingConnection.logWithTime(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}) + list.toString());
        sb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}) + s
                + StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}));
        // Each returned product detail is passed to backAvailableOffers in list order.
        for(int i=0 ; i<list.size() ; i++){
            BillingConnection.backAvailableOffers(list.get(i));
        }
        BillingConnection.logWithTime(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{}) + sb.toString());
    }

    /**
     * Turns a purchase state number into a label for the isHandled log; any state other than the
     * three named constants gets the default label.
     */
    private String parsePurchaseState(int state){
        switch (state){
            case Purchase.PurchaseState.UNSPECIFIED_STATE:return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 59, new byte[]{});
            case Purchase.PurchaseState.PENDING:return StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{});
            case Purchase.PurchaseState.PURCHASED:return StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{});
            default:return StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{});
        }
    }

    @Override
    public boolean isHandled(@NonNull String origin, @NonNull Purchase p, boolean b) {
        // A null purchase is logged, and the method returns true.
        if (p ==null) {
            BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}));
            return true;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(
                        (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59) + origin) +
                        (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59) + p.getProducts().toString()) +
                        (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59) + parsePurchaseState(p.getPurchaseState())) +
                        (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 59))
        );
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + sb.toString());
        // a purchase whose first product is already in the history is not handled again
        if ((p.getProducts().size() > 0) && BillingConnection.historySkus.contains(p.getProducts().get(0))) {
            return false;
        } else {
            // An empty product list also ends here, because the size check fails before
            // historySkus is checked.
            return true;
        }
    }

}
