/*
 * Sets the keep-screen-on window flag on one activity; ActivityStack.addKeepScreenOn posts one of
 * these per tracked activity through runOnUiThread, because window flags are changed on the UI
 * thread.
 */
package galveRel.compositionQueue.resources.activitystack;

import android.app.Activity;
import android.view.WindowManager;

class AddFlagRunnable implements Runnable {
    final ActivityStack manager;
    final Activity activity;

    AddFlagRunnable(ActivityStack manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
