/*
 * Adds or clears FLAG_KEEP_SCREEN_ON on the given activity's window, according to the flag fixed
 * at construction. It is wrapped in a Runnable so the change can be posted for later.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen on, or lets it turn off again. */
class KeepScreenOnTask implements Runnable {
    final Activity activity;
    final boolean on;

    KeepScreenOnTask(Activity activity, boolean on) {
        this.activity = activity;
        this.on = on;
    }

    @Override
    public void run() {
        // True keeps the display awake while this window is visible. False lets the normal timeout
        // apply again.
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
