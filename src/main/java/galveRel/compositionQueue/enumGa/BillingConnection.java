package galveRel.compositionQueue.enumGa;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

// The billing facade (poinParameterOve) under the name its connection and session helpers use.
class BillingConnection extends poinParameterOve {
    static void querySubscriptions(splitterHeaderOper activity) {
        requestPurchaseHistory(activity);
    }

    static void handleAcknowledged(Purchase purchase) {
        reportPurchase(purchase);
    }

    static void backAvailableOffers(ProductDetails details) {
        forwardProductDetails(details);
    }
}
