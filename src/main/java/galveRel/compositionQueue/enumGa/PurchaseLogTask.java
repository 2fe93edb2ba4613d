/*
 * Reacts to one purchase according to its state. A purchased one goes to
 * BillingState.handlePurchase, and then a ConsumedPurchaseTask built from this task is posted to
 * the UI thread through the session's executor. A pending one is recorded twice with the session
 * recorder (order id, then session id), noted in the shared log buffer and reported as an error
 * carrying the pending state code. Any other state is ignored.
 */
package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import com.android.billingclient.api.Purchase;

import galveRel.relaList.serFractal.SessionRecorder;

class PurchaseLogTask implements Runnable {
    final PurchaseSession activity;
    final Purchase purchase;
    final String sessionId;
    /**
     * The buffer is supplied by the caller and only appended to here.
     */
    final StringBuffer logBuffer;

    PurchaseLogTask(PurchaseSession context, Purchase purchase, String paymentId, StringBuffer logBuffer) {
        this.activity = context;
        this.purchase = purchase;
        this.sessionId = paymentId;
        this.logBuffer = logBuffer;
    }

    @Override
    public void run() {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            BillingState.handlePurchase(purchase);
            // The follow-up task receives this task itself, so it can read all four
            // package-private fields.
            activity.taskExecutor.runOnUiThread(new ConsumedPurchaseTask(this));
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // Pending purchase: record it and report its state
            SessionRecorder.recordEvent(StringDecoder.decode((byte)9, new byte[]{}, new byte[] { }), purchase.getOrderId());
            SessionRecorder.recordEvent(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)9), sessionId);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)9));
            BillingState.postPurchaseError(purchase.getPurchaseState(), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)9));
        }
    }
}
