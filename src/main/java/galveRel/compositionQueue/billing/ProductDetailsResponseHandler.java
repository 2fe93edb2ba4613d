/*
 * Receives product-details results for one registration and forwards them to its li. A successful
 * answer with a non-null list is logged in full, both the count and each product id, and delivered
 * through onProductDetails. Anything else becomes a QUERY_PRODUCT_DETAILS billing error tagged
 * with the registration's product type.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;


import java.util.List;

class ProductDetailsResponseHandler implements ProductDetailsResponseListener {
    final ListenerRegistration owner;

    ProductDetailsResponseHandler(ListenerRegistration registration) {
        owner = registration;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
        List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();

        // Both conditions are required: code 0 with a null list still goes to the error branch, as
        // does a non-zero code with a list. An empty list with code 0 counts as success and is
        // passed on unchanged.
        if (billingResult.getResponseCode() == 0 && productDetailsList != null) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 120, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 120, new byte[]{}) +
                    billingResult.getDebugMessage());
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 120, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 120, new byte[]{}, new byte[]{}) +
                    productDetailsList.size());

            for (ProductDetails productDetails : productDetailsList) {
                AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 120, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 120, new byte[]{}) +
                        productDetails.getProductId());
            }
            // The flag is passed as true here, unlike the per-callback sku comparison the other
            // handlers compute.
            this.owner.li.onProductDetails(this.owner.productType, productDetailsList, true);
        } else {
            this.owner.li.onBillingError(BillingConstants.QUERY_PRODUCT_DETAILS, billingResult, true, this.owner.productType);
            // The debug line is built only when BillingManager.loggingEnabled is set; the error
            // callback above runs regardless.
            if (BillingManager.loggingEnabled) {
                BillingManager.logDebug(StringDecoder.decode(new byte[]{}, (byte) 120, new byte[]{}) +
                        billingResult.getResponseCode() + StringDecoder.decodeKeyFirst((byte) 120, new byte[]{}, new byte[]{}) +
                        billingResult.getDebugMessage());
            }
        }
    }
}
