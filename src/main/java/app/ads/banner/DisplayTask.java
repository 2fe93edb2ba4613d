/*
 * Resets the controller's display state and schedules a refresh, unless the displayGate defers the
 * work. On deferral, the gate keeps a DeferredDisplayTask that later reposts the same event name
 * and detail through postTask. Otherwise it clears canShow3 and active, stores the elapsed text
 * since firstAttemptTime, logs the event, and schedules a refresh after loadTimeoutMillis.
 */
package app.ads.banner;

import ByteStrings.StringDecoder;

import common.core.device.envcheck.TimeUtil;
import galveRel.compositionQueue.device.envcheck.AppLogger;

/**
 * Resets the display state and schedules a refresh, unless the display gate defers it.
 */
class DisplayTask implements Runnable {
    final BaseAdController controller;
    final String eventName;
    final String eventDetail;

    DisplayTask(BaseAdController controller, String eventName, String eventDetail) {
        this.controller = controller;
        this.eventName = eventName;
        this.eventDetail = eventDetail;
    }

    @Override
    public void run() {
        // A true result means the deferred wrapper now owns this event, so no state is touched
        // here.
        if (controller.displayGate.tryDefer(new DeferredDisplayTask(this))) {
            return;
        }
        controller.canShow3 = false;
        controller.active = false;
        long now = System.currentTimeMillis();
        controller.loadDurationText = TimeUtil.elapsedSince(controller.firstAttemptTime, now);
        AppLogger.logInfo(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0x33), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0x33) + eventName + StringDecoder.decodeC((byte) 0x33, new byte[]{}, new byte[]{}) + eventDetail);
        controller.scheduleRefresh(BaseAdController.loadTimeoutMillis);
    }
}
