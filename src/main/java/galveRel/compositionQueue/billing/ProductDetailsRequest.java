/*
 * A Runnable that queries Play Billing for the details of one product and passes the raw reply
 * straight to the caller's ProductDetailsResponseListener. The id and type are used exactly as
 * given, with no check against the configured id lists.
 */
package galveRel.compositionQueue.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class ProductDetailsRequest implements Runnable {
    final BillingManager billingManager;
    final String productId;
    final String productType;
    final ProductDetailsResponseListener listener;

    ProductDetailsRequest(BillingManager billingManager, String productId, String productType, ProductDetailsResponseListener listener) {
        this.billingManager = billingManager;
        this.productId = productId;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public void run() {
        // When the shared billingClient is null the task does nothing, and the listener is never
        // called.
        if (BillingManager.billingClient != null) {
            List<QueryProductDetailsParams.Product> outResults = new ArrayList<>();
            outResults.add(com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
            if (!outResults.isEmpty()) {
                QueryProductDetailsParams QueryProductDetailsParams = com.android.billingclient.api.QueryProductDetailsParams.newBuilder().setProductList(outResults).build();
                BillingManager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams, listener);
            }
        }
    }
}
