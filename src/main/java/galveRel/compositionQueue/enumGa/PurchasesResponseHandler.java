/*
 * Defers handling of a purchases query result to a PurchaseProcessTask, which the host's
 * runOnUiThread schedules.
 */
package galveRel.compositionQueue.enumGa;

import androidx.annotation.NonNull;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

// Purchase query: hands the returned purchases to a task run on the UI thread
class PurchasesResponseHandler implements PurchasesResponseListener {
    /**
     * Supplies the runOnUiThread method used to schedule the task.
     */
    final splitterHeaderOper host;
    PurchasesResponseHandler(splitterHeaderOper host) { this.host = host; }
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        // The task receives this handler, and through it the host field, together with the
        // purchase list.
        host.runOnUiThread(new PurchaseProcessTask(this, list));
    }
}
