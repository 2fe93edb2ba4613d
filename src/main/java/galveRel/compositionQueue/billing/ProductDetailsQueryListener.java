/*
 * Receives the answer of a product details query and fans it out to every listener registered in
 * BillingManager. On an OK code with a list, the result is logged and each listener gets
 * onProductDetails; otherwise each gets onBillingError tagged PRODUCT_DETAILS, with a further log
 * line only when BillingManager.loggingEnabled is set. The fromMe flag a listener receives is true
 * only when its activityName equals the owner id given here.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;


import java.util.List;

class ProductDetailsQueryListener implements ProductDetailsResponseListener {
    /**
     * Passed to listeners as the product type on success and as the error tag on failure.
     */
    private String key;
    private String ownerId;

    public ProductDetailsQueryListener(String key, String ownerId) {
        this.key = key;
        this.ownerId = ownerId;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
        List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
        // A null list counts as a failure even with an OK code, so listeners never receive a null
        // list.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
            AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 90, new byte[]{}) + billingResult.getDebugMessage());
            AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 90, new byte[]{}) + productDetailsList.size());
            for (ProductDetails details : productDetailsList) {
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 90, new byte[]{}) + details.getProductId());
            }
            for (PurchaseCallback li : BillingManager.getListeners()) {
                li.onProductDetails(key, productDetailsList, li.activityName.equals(ownerId));
            }
        } else {
            for (PurchaseCallback li : BillingManager.getListeners()) {
                li.onBillingError(BillingConstants.PRODUCT_DETAILS, billingResult, li.activityName.equals(ownerId), key);
            }
            if (BillingManager.loggingEnabled) {
                BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 90, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyFirst((byte) 90, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
