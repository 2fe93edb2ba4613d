package galveRel.compositionQueue.prPrRefactoring;

import ByteStrings.StringDecoder;

import android.app.Activity;

import adsdk.core.util.envcheck.DebugLogger;

class ActivityLaunchTask implements Runnable {

    final Activity activity;

    ActivityLaunchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLogger.logVerbose(ModuleHub.getLogTag(),
                StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
        ScheduledChecker.resumeCheck(activity);
    }
}
