/*
 * Routes billing callbacks into shared static state on poinParameterOve during setup. Each of the
 * three callbacks counts setupLatch down exactly once, so a waiter on that latch is released by
 * any outcome. The historyPending flag ends up true only when product details arrive, and
 * lastResult is updated only on a billing error.
 */
package galveRel.compositionQueue.enumGa;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import galveRel.compositionQueue.billing.BillingConstants;
import galveRel.compositionQueue.billing.PurchaseCallback;

import java.util.List;

// Subscription details asked by ConnectionStarter: as ProductDetailsListener, for the subscription half of the wait.
class PurchaseListener extends PurchaseCallback {
    @Override
    public void onBillingNotReady(@NonNull BillingConstants constants, boolean z) {
        // historyPending is cleared before the countdown, so a thread released by the latch
        // already sees the cleared value.
        poinParameterOve.historyPending = false;
        poinParameterOve.setupLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingConstants constants, BillingResult billingResult, boolean z, String str) {
        poinParameterOve.historyPending = false;
        poinParameterOve.lastResult = billingResult;
        poinParameterOve.setupLatch.countDown();
    }

    @Override
    public void onProductDetails(@NonNull String str, @NonNull List<ProductDetails> list, boolean z) {
        // With a null list the latch is still counted down, but historyPending keeps whatever
        // value it had before.
        if (list != null) {
            for (ProductDetails details : list) {
                poinParameterOve.forwardProductDetails(details);
            }
            poinParameterOve.historyPending = true;
        }
        poinParameterOve.setupLatch.countDown();
    }
}
