/*
 * Runnable that writes a verbose log line and then calls release on its controller; it keeps no
 * state beyond that reference.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class ShutdownTask implements Runnable {
    final BaseAdController controller;

    ShutdownTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        AppLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) 53));
        this.controller.release();
    }
}
