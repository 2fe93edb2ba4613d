/*
 * Receives the outcome of a product details query and writes it back into BillingConnection's
 * shared state. Each of the three callbacks ends by counting down setupLatch, so the waiter
 * started by ConnectionStarter is released whether the query succeeded, failed or was not ready.
 * Dropping any one countDown would leave that waiter blocked. The not-ready and error paths clear
 * queryPending, and the error path also keeps the BillingResult in lastResult.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import galveRel.compositionQueue.billing.BillingConstants;
import galveRel.compositionQueue.billing.PurchaseCallback;

import java.util.List;

class ProductDetailsListener extends PurchaseCallback {

    @Override
    public void onBillingNotReady(@NonNull BillingConstants constants, boolean z) {
        BillingConnection.logWithTime(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -12, new byte[]{}) + constants.name());
        BillingConnection.queryPending = false;
        BillingConnection.setupLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingConstants constants, BillingResult billingResult, boolean z, String str) {
        BillingConnection.queryPending = false;
        AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12), StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + str);
        BillingConnection.lastResult = billingResult;
        BillingConnection.setupLatch.countDown();
    }

    @Override
    public void onProductDetails(@NonNull String str, @NonNull List<ProductDetails> list, boolean z) {
        // Despite the annotation, a null list is treated as a finished query with no products, so
        // the latch is still released.
        if (list == null) {
            BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}));
            BillingConnection.setupLatch.countDown();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + list.size());
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + list.toString());
        stringBuffer.append(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + str + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -12, new byte[]{}));
        // Each product detail is forwarded one at a time; an empty list forwards nothing but still
        // takes the success path below.
        for (int i = 0; i < list.size(); i++) {
            BillingConnection.forwardProductDetails(list.get(i));
        }
        BillingConnection.logWithTime(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}));
        // Success sets queryPending to true, while both failure callbacks set it to false.
        BillingConnection.queryPending = true;
        BillingConnection.setupLatch.countDown();
    }
}
