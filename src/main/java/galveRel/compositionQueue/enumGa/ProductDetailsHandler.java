/*
 * Listens for the details of one bought product and reports its price, together with the receipt
 * JSON and signature given to the constructor, to SessionRecorder. A failed, null or empty answer
 * ends the call with no report.
 */
package galveRel.compositionQueue.enumGa;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import galveRel.relaList.serFractal.SessionRecorder;

import java.util.List;

// Price of a bought product: reported with its receipt as a purchase event.
class ProductDetailsHandler implements ProductDetailsResponseListener {
    final PurchaseSession session;
    final String productType;
    final Purchase purchase;
    final String productId;
    final String originJson;
    final String signature;

    ProductDetailsHandler(PurchaseSession session, String productType, Purchase purchase, String productId, String originJson, String signature) {
        this.session = session;
        this.productType = productType;
        this.purchase = purchase;
        this.productId = productId;
        this.originJson = originJson;
        this.signature = signature;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult result) {
        List<ProductDetails> list = result.getProductDetailsList();
        // 0 is the billing library's OK response code.
        if (billingResult.getResponseCode() != 0 || list == null || list.isEmpty()) {
            return;
        }
        // Only the first returned product is priced.
        ProductDetails details = list.get(0);
        long micros;
        String currency;
        if (details.getOneTimePurchaseOfferDetails() != null) {
            micros = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
            currency = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        } else {
            // Without a one-time offer the product is priced by the first pricing phase of its
            // first subscription offer.
            ProductDetails.PricingPhase phase = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
            micros = phase.getPriceAmountMicros();
            currency = phase.getPriceCurrencyCode();
        }
        // Micros are millionths of the currency unit, e.g. 990000 becomes 0.99.
        SessionRecorder.reportEvent(productId, originJson, signature, micros / 1000000.0, currency);
    }
}
