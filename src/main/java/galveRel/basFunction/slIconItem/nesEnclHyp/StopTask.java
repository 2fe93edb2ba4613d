/*
 * UI-thread task that completes the shared splash view's progress. It skips the call when no view
 * exists or when the activity is finishing.
 */
package galveRel.basFunction.slIconItem.nesEnclHyp;

import ByteStrings.StringDecoder;

import android.app.Activity;

import galveRel.compositionQueue.device.envcheck.AppLogger;

class StopTask implements Runnable {
    final Activity activity;

    StopTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only act when a splash view exists
        if (progAssign.tracker != null) {
            // and the activity is not finishing
            if (!activity.isFinishing()) {
                AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 28),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 28));
                // The tracker is static and may have been built with an earlier activity than the
                // one checked here.
                progAssign.tracker.completeProgress();
            }
        }

    }
}
