/*
 * Decides what to do with one purchase and its JSON data, using static state on
 * PurchaseController. If the purchase's first product is in ownedSkus but not in historySkus, the
 * saved map from BillingManager is loaded. When that map holds the product, an in-app query runs,
 * and its UI-thread callback either consumes the purchase or posts its payload and hands back the
 * map without it. Otherwise, with a billing client present, a product listed in productIds may
 * have its payload posted and is then removed from productIds, while any other product is
 * acknowledged. Failures go to postPurchaseError with code -1.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import galveRel.compositionQueue.billing.BillingManager;
import galveRel.compositionQueue.device.envcheck.StringUtils;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

class PurchaseRestoreTask2 implements Runnable {
    /**
     * Only the first product of this purchase is ever read; an empty product list makes get(0)
     * throw, which the catch in run turns into an error post.
     */
    final Purchase purchase;
    /**
     * Read only on the non-owned path, for the subscription validity check and the optString
     * lookup.
     */
    final JSONObject json;

    PurchaseRestoreTask2(Purchase purchase, JSONObject json) {
        this.purchase = purchase;
        this.json = json;
    }

    @Override
    public void run() {
        // Any exception outside the inner try below, including a failing get(0), is reported
        // through postPurchaseError(-1, message) and logged.
        try {

            // Owned product that is not in the history yet: check it against the saved product map.
            if (PurchaseController.ownedSkus!=null && PurchaseController.ownedSkus.contains(purchase.getProducts().get(0))
                    && PurchaseController.historySkus!=null && !PurchaseController.historySkus.contains(purchase.getProducts().get(0))) {
              // The map is loaded once and captured by the query callback, which later removes
              // this product from it and posts it back.
              final Map<String,String> map= BillingManager.loadSavedMap();
                Set<String> strings= map.keySet();
                // Logs every saved key together with its value before the lookup.
                for (String s:strings){
                    AppLogger.logError(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeText(new byte[]{},(byte) -8,new byte[]{})+s+StringDecoder.decodeMessage((byte) -8,new byte[]{},new byte[]{})+map.get(s));
                }

                // A product that is not a key in the saved map gets no further handling on this
                // path.
                if (map.containsKey(purchase.getProducts().get(0))){
                    AppLogger.logError(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8)+purchase.getProducts().get(0));

                    // When queryInAppChecked returns false, the callback branch is skipped here
                    // and an error with code -1 is posted right away.
                    if (!PurchaseController.billingClient.queryInAppChecked(PurchaseController.hostActivity,new PurchasesResponseListener(){

                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult p0, @NonNull List<Purchase> purchases) {
                            // The result is handled on the host activity's UI thread, not on the
                            // thread that delivered it.
                            PurchaseController.hostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null list is treated as a failed query and reported with
                                    // code -1.
                                    if (purchases==null){
                                        AppLogger.logError(StringDecoder.decodeMessage((byte) -111,new byte[]{},new byte[]{}),StringDecoder.decodeText(new byte[]{},(byte) -111,new byte[]{}));
                                        PurchaseController.postPurchaseError(-1,StringDecoder.decodeText(new byte[]{},(byte) -111,new byte[]{}));
                                    }else {

                                        // con is true only if some returned purchase has the same
                                        // first product. For example, with purchases [A, B] and
                                        // this purchase's product B, A sets false, B sets true and
                                        // the loop stops. An empty list leaves con false.
                                        boolean con=false;
                                        for (Purchase p:purchases){
                                            if (p.getProducts().get(0).equals(purchase.getProducts().get(0))){
                                                con=true;
                                                break;
                                            }else {
                                                con=false;
                                            }

                                        }
                                        AppLogger.logVerbose(StringDecoder.decodeMessage((byte) -111,new byte[]{},new byte[]{}),StringDecoder.decodeMessage((byte) -111,new byte[]{},new byte[]{})+con);
                                        if (con){
                                            // Still among the queried purchases: consume it
                                            AppLogger.logError(StringDecoder.decodeMessage((byte) -111,new byte[]{},new byte[]{}),StringDecoder.decodeMessage((byte) -111,new byte[]{},new byte[]{}));

                                            // Consumption is skipped silently if the billing
                                            // client has become null by the time the callback
                                            // runs.
                                            if (PurchaseController.billingClient!=null){
                                                PurchaseController.billingClient.consume(PurchaseController.hostActivity, purchase);
                                            }
                                        }else {
                                            AppLogger.logVerbose(StringDecoder.decodeMessage((byte) -111,new byte[]{},new byte[]{}),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -111));
                                            // The purchase no longer shows up in the query, so its
                                            // payload is posted. The product is then dropped from
                                            // the captured map, and that smaller map goes to
                                            // postEventMap.
                                            PurchaseController.postPayload(purchase.getProducts().get(0),purchase.getOrderId(),purchase.getDeveloperPayload());
                                            map.remove(purchase.getProducts().get(0));


                                            BillingManager.postEventMap(map);
                                        }

                                    }
                                }
                            });
                        }
                    })){
                        AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeMessage((byte) -8,new byte[]{},new byte[]{}));
                        PurchaseController.postPurchaseError(-1,StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8));
                    }
                }
            }else {
                // Reached when either set is null, the product is not owned, or it is already in
                // historySkus. Nothing happens here without a billing client.
                AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8));
                if (PurchaseController.billingClient !=null){
                    // Failures in this block are logged and posted with code -1 here, so the outer
                    // catch never sees them.
                    try {
                        AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8)+purchase.getProducts().get(0));
                        // Membership in productIds picks between the posting path and plain
                        // acknowledgement.
                        if (PurchaseController.productIds.contains(purchase.getProducts().get(0)) ){
                            AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeText(new byte[]{},(byte) -8,new byte[]{})+purchase.getProducts().get(0));
                            boolean valid= PurchaseController.isSubscriptionValid(json);
                            // optString yields an empty string for a missing key, which sends the
                            // flow to the blank-value branch below.
                            String sku = json.optString(StringDecoder.decodeMessage((byte) -8,new byte[]{},new byte[]{}));
                            AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeText(new byte[]{},(byte) -8,new byte[]{})+sku);


                            if(!StringUtils.isBlank(sku) ){
                                AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8)+valid);


                                // An invalid subscription whose value equals this one decoded
                                // constant also triggers postSimpleEvent with an empty string.
                                if (!valid && StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8).equals(sku)){
                                    BillingManager.postSimpleEvent("");
                                }
                                // Only a valid subscription has its payload posted and purchases
                                // refreshed. An invalid one posts nothing here.
                                if (valid){
                                    AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeMessage((byte) -8,new byte[]{},new byte[]{})+purchase.getProducts().get(0));
                                    PurchaseController.postPayload(purchase.getProducts().get(0),purchase.getOrderId(),purchase.getDeveloperPayload());
                                    PurchaseController.refreshPurchases();
                                }
                            }else {
                                // With no value in the JSON, the validity result is ignored and
                                // the payload is posted and purchases refreshed without condition.
                                AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeMessage((byte) -8,new byte[]{},new byte[]{})+purchase.getProducts().get(0));
                                AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8)+purchase.getOrderId());
                                AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8)+purchase.getDeveloperPayload());
                                PurchaseController.postPayload(purchase.getProducts().get(0),purchase.getOrderId(),purchase.getDeveloperPayload());
                                PurchaseController.refreshPurchases();
                                AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeText(new byte[]{},(byte) -8,new byte[]{})+purchase.getProducts().get(0));
                            }

                            // The product is removed from productIds whatever the branch above
                            // did. A later run for the same product therefore takes the
                            // acknowledge path instead.
                            PurchaseController.productIds.remove(purchase.getProducts().get(0));
                            AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8));
                        }else{
                            AppLogger.logVerbose(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),StringDecoder.decodeText(new byte[]{},(byte) -8,new byte[]{})+purchase.getProducts().get(0));
                            // Products not listed in productIds are only acknowledged, with no
                            // payload posted.
                            PurchaseController.billingClient.acknowledge(PurchaseController.hostActivity,purchase);
                        }

                    }catch (Exception e){
                        AppLogger.logError(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),e.getMessage());
                        PurchaseController.postPurchaseError(-1,e.getMessage());


                    }

                }
            }
        }catch (Exception e){
            PurchaseController.postPurchaseError(-1,e.getMessage());
            AppLogger.logError(StringDecoder.decodeTag(new byte[]{},new byte[]{},(byte) -8),e.getMessage());

        }

    }
}
