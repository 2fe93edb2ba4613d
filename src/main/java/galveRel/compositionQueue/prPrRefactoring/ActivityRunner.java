package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

/** Pauses the modules of {@link buFlChain#controller} on the UI thread. */
class ActivityRunner implements Runnable {
    final Activity activity;

    ActivityRunner(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        buFlChain.controller.onPause(activity);
    }
}
