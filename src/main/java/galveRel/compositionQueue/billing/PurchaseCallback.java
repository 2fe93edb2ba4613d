/*
 * Base listener for billing events: every callback is an empty hook, so a subclass overrides only
 * what it needs. By default shouldHandle accepts every purchase and isHandled reports nothing as
 * handled.
 */
package galveRel.compositionQueue.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class PurchaseCallback {
   /**
    * Compared with a query's owner id to set fromMe; it stays null until a subclass or caller
    * assigns it.
    */
   public String activityName = null;

    public void onPurchasesQueried(@NonNull List<Purchase> purchases) {

    }


    public void onPurchase(Purchase purchase, boolean fromMe) {

    }


    public void onConsumed(Purchase pur, @NonNull String token, boolean fromMe) {

    }


    public void onConnectionChanged(boolean isOk) {

    }


    public void onReady() {

    }


    public void onProductDetails(@NonNull String productType, @NonNull List<ProductDetails> resultDetails, boolean fromMe) {

    }


    public void onBillingError(@NonNull BillingConstants errorType, BillingResult result, boolean fromMe, String tag)  {

    }


    public void onBillingNotReady(@NonNull BillingConstants type, boolean fromMe)  {

    }


    public void onPurchaseUpdated(Purchase purchase) {

    }

    public boolean shouldHandle(@NonNull Purchase p, boolean fromMe) {
        return true;
    }

    public boolean isHandled(@NonNull String resultInsights, @NonNull Purchase p, boolean fromMe) {
        return false;
    }
}
