/*
 * Runnable that logs a verbose message and then hands the activity it was built with to
 * ScheduledChecker.resumeCheck.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;


class ActivityLaunchTask implements Runnable {

    /**
     * Captured at construction so run can pass it on; this class does not check it for null.
     */
    final Activity activity;

    ActivityLaunchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(ModuleHub.getLogTag(),
                StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
        ScheduledChecker.resumeCheck(activity);
    }
}
