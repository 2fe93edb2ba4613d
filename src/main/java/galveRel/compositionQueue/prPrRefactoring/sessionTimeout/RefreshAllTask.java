package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;

import galveRel.compositionQueue.prPrRefactoring.ModuleHub;

import app.ads.banner.BaseAdController;

/**
 * Schedules a fresh load on every module in {@link ModuleHub#modules}
 * for the given activity.
 */
class RefreshAllTask implements Runnable {
    final SessionTimeoutManager owner;
    final Activity activity;

    RefreshAllTask(SessionTimeoutManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(SessionTimeoutManager.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -78, new byte[]{}));
        for (BaseAdController key : ModuleHub.modules.values()) {
            key.scheduleLoad(activity);
        }
    }
}
