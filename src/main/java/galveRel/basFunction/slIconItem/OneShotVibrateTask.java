/*
 * Vibrates the device once, for durationMs milliseconds, when run, using the activity's Vibrator
 * system service.
 */
package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.os.Vibrator;

/** One short buzz of the given length. */
class OneShotVibrateTask implements Runnable {
    final Activity activity;
    final long durationMs;

    OneShotVibrateTask(Activity activity, long durationMs) {
        this.activity = activity;
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        // With no vibrator service the lookup gives null, and then the task does nothing.
        if (vibrator != null) {
            vibrator.vibrate(durationMs);
        }
    }
}
