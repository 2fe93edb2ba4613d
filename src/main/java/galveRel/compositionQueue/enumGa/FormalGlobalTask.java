/*
 * Resets the facade's restore state, then runs the acknowledge and cache-restore steps on the host
 * activity.
 */
package galveRel.compositionQueue.enumGa;

// Restores the owned purchases: the tracked in-app ones and the subscriptions.
class FormalGlobalTask implements Runnable {
    @Override
    public void run() {
        // Cleared before the setup check, so even a call that fails leaves the id list and flags
        // reset.
        poinParameterOve.productIds.clear();
        poinParameterOve.fetchDone = false;
        poinParameterOve.queryFailed = false;
        if (poinParameterOve.billingClient == null || !poinParameterOve.setupDone) {
            poinParameterOve.postErrorCallback(-1, "billing not set up");
            return;
        }
        // Acknowledge runs before the cache restore.
        poinParameterOve.acknowledgePurchase(poinParameterOve.hostActivity);
        poinParameterOve.restoreFromCache(poinParameterOve.hostActivity);
    }
}
