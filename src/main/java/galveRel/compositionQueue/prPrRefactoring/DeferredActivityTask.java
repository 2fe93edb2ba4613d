/*
 * Runnable that, when run, asks the shared buFlChain controller to load an ad for the Activity it
 * holds, passing false.
 */
package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

class DeferredActivityTask implements Runnable {
    final Activity activity;

    DeferredActivityTask(Activity activity) {
        this.activity = activity;
    }
    public void run() {
        buFlChain.getController().loadAd(this.activity, false);
    }
}
