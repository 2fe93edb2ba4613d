/*
 * UI-thread task that creates the shared splash view in progAssign.tracker on its first run and
 * starts the view unless it is already running. Either way the outcome is logged.
 */
package galveRel.basFunction.slIconItem.nesEnclHyp;

import ByteStrings.StringDecoder;

import android.app.Activity;

import galveRel.basFunction.slIconItem.loading.SplashView;
import galveRel.compositionQueue.device.envcheck.AppLogger;

class StartTask implements Runnable {
    final Activity activity;

    StartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 28),
                StringDecoder.decodeSeedFirst((byte) 28, new byte[]{}, new byte[]{}));
        // Create the splash view once
        if (progAssign.tracker == null) {
            // The tracker is static, so it outlives this activity; later runs reuse the view built
            // with the first activity.
            progAssign.tracker = new SplashView(activity, "", StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 28));
        }
        // Start it only if it is not already running
        if (progAssign.tracker != null && !progAssign.tracker.isRunning()) {
            AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 28),
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 28));
            // A run that finds the view still running takes the else branch and only logs an
            // error.
            progAssign.tracker.start();
        }else AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 28),
                StringDecoder.decodeSeedFirst((byte) 28, new byte[]{}, new byte[]{}));
      }
}
