/*
 * Last step of the removal chain begun by ClearPendingTask. After RemoveViewTask's delay, it
 * reaches the controller through the stored RemoveViewTask and its ClearPendingTask. It then asks
 * the controller to detach the holder's view.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


/**
 * Delayed continuation for clearing a listener and removing its view.
 */
class RemoveViewDelayedTask implements Runnable {
    final RemoveViewTask removeTask;

    RemoveViewDelayedTask(RemoveViewTask task) {
        this.removeTask = task;
    }

    @Override
    public void run() {
        BaseAdController controller = removeTask.clearTask.controller;
        ViewHolder holder = removeTask.holder;

        controller.detachView(holder);
        AppLogger.logVerbose(StringDecoder.decodeB(new byte[]{}, (byte) 0xF1, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xF1));
    }
}
