package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

/** Initializes {@link buFlChain#controller} for the activity on the UI thread. */
class ActivityStopTask implements Runnable {
    final Activity activity;

    ActivityStopTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        buFlChain.controller.initialize(activity);
    }
}
