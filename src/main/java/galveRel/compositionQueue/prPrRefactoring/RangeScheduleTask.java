/*
 * Runnable that goes through every registered ad controller and either gives it a retry at the
 * start time or logs its state, opening the owner's time window at most once.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import app.ads.banner.BaseAdController;


class RangeScheduleTask implements Runnable {

    final LaunchManager  owner;
    /**
     * Window bounds given at construction; startTime is also the retry time for controllers that
     * are ready8 but not loaded.
     */
    final long startTime, endTime;

    RangeScheduleTask(LaunchManager scoreOwner, long start, long end) {
        owner = scoreOwner;
        startTime = start;
        endTime = end;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(LaunchManager.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) 24, new byte[]{}));
        int i = 0;
        for (BaseAdController m : ModuleHub.modules.values()) {
            // Such controllers are set to full screen, scheduled to retry at startTime and
            // skipped, so they never reach the window call below.
            if (m.isReady8() && !m.isLoaded()) {
                m.setFullScreen(true);
                m.scheduleRetry2(startTime);
                continue;
            }

            AppLogger.logVerbose(LaunchManager.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 24) +
                    m.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 24) + m.isReady8() + StringDecoder.decode((byte) 24, new byte[]{}, new byte[]{}) +
                    m.isLoaded2() + StringDecoder.decode(new byte[]{}, (byte) 24, new byte[]{}));

            // Only the first controller that is not handled above schedules the range
            if (i == 0) {
                // If every controller took the retry path, or the map is empty, startWindow is not
                // called at all.
                owner.startWindow(startTime, endTime);
                i = 1;
            }
        }
    }
}
