/*
 * A Runnable that asks Play Billing for details of every configured product of one type and routes
 * the reply to ProductDetailsResponseHandler. The requested type is compared with two decoded
 * constants to pick either BillingManager.inAppIds or BillingManager.subsIds. It reads the shared
 * static billingClient, so it assumes that client has been set up before it runs.
 */
package galveRel.compositionQueue.billing;

import ByteStrings.StringDecoder;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class ListenerRegistration implements Runnable {

    final BillingManager billingManager;
    final PurchaseCallback li;
    final String productType;

    ListenerRegistration(BillingManager billingManager,PurchaseCallback li, String productType) {
        this.billingManager = billingManager;
        this.li = li;
        this.productType = productType;
    }

    @Override
    public void run() {
        // When the client is missing, li is told right away with PRODUCT_DETAILS and true, and no
        // query is made.
        if (BillingManager.billingClient != null) {
            List<QueryProductDetailsParams.Product> outResults = new ArrayList<>();
            // The same decoded constant is used both to match productType and as the product type
            // of each entry, so the query always carries the type that was matched.
            if (productType.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}))) {
               
                for (String id : BillingManager.inAppIds) {
                    outResults.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{})).build());
                   
                }
            } else if (productType.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127))) {
                for (String id : BillingManager.subsIds) {
                    outResults.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127)).build());
                    
                }
            }

          
            // When productType matches neither constant, or the matching id list is empty, no
            // query is sent and li gets no callback at all.
            if (!outResults.isEmpty()) {
                QueryProductDetailsParams QueryProductDetailsParams = com.android.billingclient.api.QueryProductDetailsParams.newBuilder().setProductList(outResults).build();
                // The handler receives this task so it can reach its fields when the asynchronous
                // reply arrives.
                BillingManager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams, new ProductDetailsResponseHandler(this));
            }
        } else {
            li.onBillingNotReady(BillingConstants.PRODUCT_DETAILS, true);
        }
    }

}
