package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

class DeferredActivityTask implements Runnable {
    final Activity activity;
    final ActivityDispatchTask host;

    DeferredActivityTask(ActivityDispatchTask dispatchTask, Activity activity) {
        this.host = dispatchTask;
        this.activity = activity;
    }
    public void run() {
        buFlChain.getController().loadAd(this.activity, false);
    }
}
