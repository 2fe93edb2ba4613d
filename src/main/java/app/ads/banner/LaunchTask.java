/*
 * Resets the controller's launch state and schedules a delayed step, unless the pendingGate defers
 * the work. On deferral, a DeferredLaunchTask later reposts the event through postEvent. Otherwise
 * it clears finished and isHandled, stores the elapsed text since firstTapTime in lastClickTime,
 * logs the event, and calls scheduleDelayed with the same loadTimeoutMillis that DisplayTask uses.
 */
package app.ads.banner;

import ByteStrings.StringDecoder;

import common.core.device.envcheck.TimeUtil;
import galveRel.compositionQueue.device.envcheck.AppLogger;

/**
 * Resets the launch state and schedules the timeout, unless the pending gate defers it.
 */
class LaunchTask implements Runnable {
    final BaseAdController controller;
    final String eventName;
    final String eventDetail;

    LaunchTask(BaseAdController controller, String eventName, String eventDetail) {
        this.controller = controller;
        this.eventName = eventName;
        this.eventDetail = eventDetail;
    }

    @Override
    public void run() {
        // A true result hands the event to the gate, leaving finished and isHandled unchanged.
        if (controller.pendingGate.tryDefer(new DeferredLaunchTask(this))) {
            return;
        }
        controller.finished = false;
        controller.isHandled = false;
        long now = System.currentTimeMillis();
        controller.lastClickTime = TimeUtil.elapsedSince(controller.firstTapTime, now);
        AppLogger.logInfo(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0x33), StringDecoder.decodeB(new byte[]{}, (byte) 0x33, new byte[]{}) + eventName + StringDecoder.decodeC((byte) 0x33, new byte[]{}, new byte[]{}) + eventDetail);
        controller.scheduleDelayed(BaseAdController.loadTimeoutMillis);
    }
}
