/*
 * Acts as the callback of a product query. On error it posts code -1 with the error text. On
 * success it stores the returned data as the pending payload and sends the purchase token and
 * payload through BillingManager.requestForPackage. That request's response is parsed as JSON and
 * merged with the request JSON given to the constructor. If BillingState judges the merged object
 * a valid subscription, the purchase is forwarded as restored. After any parsed response, the
 * state is refreshed.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;

import com.android.billingclient.api.Purchase;

import galveRel.compositionQueue.billing.BillingManager;
import galveRel.compositionQueue.billing.ProductQueryCallback;
import galveRel.compositionQueue.kbahnemwjy.http.TextResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

// Sends the purchase token for checking and merges the answer into the request data.
class PurchaseVerifier implements ProductQueryCallback {
    final splitterHeaderOper requestContext;
    final String sku;
    final Purchase purchase;
    final String requestJson;

    PurchaseVerifier(splitterHeaderOper activity, String sku, Purchase purchase, String json) {
        this.requestContext = activity;
        this.sku = sku;
        this.purchase = purchase;
        this.requestJson = json;
    }

    @Override
    public void onError(String error) {
        AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte)-13, new byte[] { }), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-13) + error);
        BillingState.postErrorCallback(-1, error);
    }

    @Override
    public void onSuccess(String initData) {
        // This is stored in shared state before the request starts, so it stays set even if
        // starting the request throws.
        BillingState.pendingPayload = initData;
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte)-13, new byte[] { }), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-13) + poinParameterOve.pendingPayload);
        try {
            BillingManager.requestForPackage(requestContext, sku, purchase.getPurchaseToken(), poinParameterOve.pendingPayload, new TextResponseCallback() {
                @Override
                public void onError(int code, String error) {
                    AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)111), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)111) + code + StringDecoder.decode(new byte[]{}, (byte)111, new byte[] { }) + error);
                    // Request errors keep the code from the response, while query, parse and
                    // start-up failures are all reported as -1.
                    BillingState.postErrorCallback(code, StringDecoder.decode(new byte[]{}, (byte)111, new byte[] { }) + error);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)111), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)111) + data);
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject requestJsonObject = new JSONObject(requestJson);
                        // The merged object combines the constructor's request JSON with the
                        // response. Which side wins on a shared key depends on mergeJson.
                        JSONObject mergedJson = BillingManager.mergeJson(requestJsonObject, jsonObject);
                        // The products are added whether or not the subscription check below
                        // passes.
                        BillingState.productIds.addAll(purchase.getProducts());
                        if (BillingState.isSubscriptionValid(mergedJson)) {
                            BillingState.forwardRestored(purchase, mergedJson.toString());
                        }
                        // This is set after every parsed response, valid or not. A JSON error at
                        // parse time skips this flag, the product ids and the refresh.
                        BillingState.queryFailed = true;
                        BillingState.refreshState();
                    } catch (JSONException e) {
                        BillingState.postErrorCallback(-1, e.getMessage());
                        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)111), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // This catches failures thrown while starting the request, such as from
            // getPurchaseToken or requestForPackage itself. Failures reported later arrive through
            // the inner onError instead.
            BillingState.postErrorCallback(-1, e.getMessage());
            AppLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte)-13, new byte[] { }), e.getMessage());
        }
    }
}
