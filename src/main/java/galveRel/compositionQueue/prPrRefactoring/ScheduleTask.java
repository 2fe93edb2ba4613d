/*
 * Runnable that walks every registered ad controller. Any controller that is not loaded, or was
 * dismissed, makes the owning LaunchManager reschedule this work, at most once per run. A loaded
 * controller that was not dismissed is marked dismissible and given a reload after the delay.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import app.ads.banner.BaseAdController;

class ScheduleTask implements Runnable {
    /**
     * The LaunchManager asked to reschedule; delay and interval go to its scheduleTask unchanged,
     * and delay also sets each controller's reload.
     */
    final LaunchManager owner;
    final long delay;
    final long interval;

    ScheduleTask(LaunchManager owner, long delay, long interval) {
        this.owner = owner;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(LaunchManager.getLogTag(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 24));
        // Limits rescheduling to one call per run; for example, with three unloaded controllers
        // owner.scheduleTask still runs once.
        boolean scheduled = false;
        for (BaseAdController module : AdManager.modules.values()) {
            if (!module.isLoaded2() || module.isDismissed()) {
                AppLogger.logVerbose(LaunchManager.getLogTag(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 24) + module.getAdKey() + StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 24) + module.isReady8() + StringDecoder.decodeC((byte) 24, new byte[]{}, new byte[]{}) + module.isLoaded2() + StringDecoder.decodeB(new byte[]{}, (byte) 24, new byte[]{}));
                if (!scheduled) {
                    this.owner.scheduleTask(this.delay, this.interval);
                    scheduled = true;
                }
            } else {
                // Only controllers that are loaded and not dismissed reach this branch.
                module.setDismissible2(true);
                module.scheduleReload(this.delay);
            }
        }
    }
}
