/*
 * Applies an orientation request on the UI thread. It records the choice as the locked orientation
 * in ScreenOrientationManager's shared static state, switches the sensor listener to match, and
 * saves the display rotation when leaving a landscape orientation. It then sets the activity's
 * requested orientation.
 */
package galveRel.basFunction.slIconItem.refImmutableDele;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.view.WindowManager;


/**
 * Built by ScreenOrientationManager.requestOrientation, whose needsFull argument becomes
 * restoreOrientation; true means landscape.
 */
class OrientationApplier implements Runnable {
    final boolean restoreOrientation;
    final Activity activity;

    OrientationApplier(boolean restoreOrientation, Activity activity) {
        this.restoreOrientation = restoreOrientation;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The lock is set before applyOrientation runs, so isDefaultLandscape afterwards returns
        // lastLocked instead of the manifest value.
        ScreenOrientationManager.setLocked(true);
        ScreenOrientationManager.lastLocked = restoreOrientation;
        if (ScreenOrientationManager.sensorListener != null) {
            ScreenOrientationManager.sensorListener.setEnabled(restoreOrientation);
        }
        // Going to portrait from a landscape request captures the rotation first, so a later
        // landscape request picks the same side.
        if (!restoreOrientation && ScreenOrientationManager.isLandscape(activity.getRequestedOrientation())) {
            WindowManager windowManager = activity.getSystemService(WindowManager.class);
            ScreenOrientationManager.rotation = windowManager.getDefaultDisplay().getRotation();
            AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -32), StringDecoder.decodeKeyFirst((byte) -32, new byte[]{}, new byte[]{}) + ScreenOrientationManager.rotation);
        }
        ScreenOrientationManager.applyOrientation(restoreOrientation);
    }
}
