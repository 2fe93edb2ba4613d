/*
 * Runnable that removes any pending flexibilityCo task from the main handler, cancels vibration
 * through the given activity and resets the flash interval to zero.
 */
package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import android.app.Activity;
import android.os.Vibrator;

import galveRel.compositionQueue.device.envcheck.AppLogger;

class VibratorCancelTask implements Runnable {
    final Activity activity;

    VibratorCancelTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (flexibilityCo.pendingTask != null) {
            flexibilityCo.mainHandler.removeCallbacks(flexibilityCo.pendingTask);
        }
        // getSystemService can return null, and the resulting NullPointerException is logged
        // rather than thrown. Because the reset comes after cancel, flashIntervalMs keeps its old
        // value in that case.
        try {
            this.activity.getSystemService(Vibrator.class).cancel();
            flexibilityCo.flashIntervalMs = 0L;
        } catch (NullPointerException e) {
            AppLogger.logError(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -44), e.getMessage());
        }
    }
}
