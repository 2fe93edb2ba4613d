/*
 * Takes the controller's shown holder and clears that field. Only when the holder reports itself
 * expanded does it queue a RemoveViewTask through endPriority's default delay, so the view is torn
 * down later rather than inside this run.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.compositionQueue.prPrRefactoring.endPriority;

/**
 * Clears the controller's pending holder and, if it is expanded, schedules its removal.
 */
class ClearPendingTask implements Runnable {
    final BaseAdController controller;

    ClearPendingTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(StringDecoder.decodeB(new byte[]{}, (byte) 0x1E, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0x1E));
        ViewHolder holder = controller.shownAd;
        // The field is nulled before the check, so the controller drops its reference even when no
        // removal is scheduled; a null or collapsed holder is simply released.
        controller.shownAd = null;
        if (holder != null && holder.isExpanded()) {
            endPriority.runDelayedDefault(new RemoveViewTask(this, holder));
        }
    }
}
