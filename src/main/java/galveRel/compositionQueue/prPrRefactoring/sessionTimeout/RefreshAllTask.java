/*
 * Writes one verbose log line, then walks the shared endPriority.modules map and passes the
 * activity captured at construction to each module's scheduleLoad.
 */
package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;

import galveRel.compositionQueue.prPrRefactoring.endPriority;

import app.ads.banner.BaseAdController;

/**
 * Schedules a fresh load on every module in {@link endPriority#modules}
 * for the given activity.
 */
class RefreshAllTask implements Runnable {
    final InterstitialAdManager owner;
    /**
     * Fixed at construction; this same activity is handed to every module's scheduleLoad.
     */
    final Activity activity;

    RefreshAllTask(InterstitialAdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(InterstitialAdManager.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -78, new byte[]{}));
        // Visits values in the map's own iteration order; an empty map leaves only the log line.
        for (BaseAdController key : endPriority.modules.values()) {
            key.scheduleLoad(activity);
        }
    }
}
