/*
 * A Runnable that builds and sends one product-details query for a given product type. It reads
 * the static BillingManager.billingClient and the static id list inAppIds or subsIds, and turns
 * each id into a QueryProductDetailsParams.Product. The query result goes to a
 * ProductDetailsQueryListener carrying the same type and sku.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.android.billingclient.api.QueryProductDetailsParams;


import java.util.ArrayList;
import java.util.List;

class ProductQueryTask implements Runnable {
    final BillingManager client;
    final String sku;
    final String productType;

    ProductQueryTask(BillingManager client, String sku, String productType) {
        this.client = client;
        this.sku = sku;
        this.productType = productType;
    }

    @Override
    public void run() {
        // Without a billing client the query fails at once for every listener.
        if (BillingManager.billingClient == null) {
            List<PurchaseCallback> listeners = BillingManager.getListeners();
            for (PurchaseCallback listener : listeners) {
                listener.onBillingNotReady(BillingConstants.QUERY_PRODUCT_DETAILS, listener.activityName.equals(sku));
            }
            return;
        }
        List<QueryProductDetailsParams.Product> arrayList = new ArrayList<>();
        // productType selects the id list, and the same decoded constant is written as each
        // entry's product type, so the list and the query type agree. A type matching neither
        // constant leaves the list empty.
        if (this.productType.equals(StringDecoder.decode(new byte[]{}, (byte) 127, new byte[]{}))) {
            for (String str : BillingManager.inAppIds) {
                AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 127, new byte[]{}) + str);
                arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType(StringDecoder.decode(new byte[]{}, (byte) 127, new byte[]{})).build());
            }
        } else if (this.productType.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127))) {
            for (String str2 : BillingManager.subsIds) {
                AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127) + str2);
                arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str2).setProductType(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 127)).build());
            }
        }
        // No query is sent when the list is empty, whether from an unknown type or an empty id
        // list. No callback is notified in that case, so callers get no response at all.
        if (!arrayList.isEmpty()) {
            BillingManager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(arrayList).build(), new ProductDetailsQueryListener(this.productType, this.sku));
        }
    }
}
