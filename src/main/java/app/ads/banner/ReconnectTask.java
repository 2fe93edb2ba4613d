/*
 * Runnable that logs with the controller's tag prefix and then calls markShowStarted with that
 * same prefix. Only after that does it call prepareView.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class ReconnectTask implements Runnable {
    final BaseAdController controller;

    ReconnectTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        AppLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), this.controller.getTagPrefix() + StringDecoder.decodeFirst((byte) 53, new byte[0], new byte[0]));
        this.controller.markShowStarted(this.controller.getTagPrefix());
        this.controller.prepareView();
    }
}
