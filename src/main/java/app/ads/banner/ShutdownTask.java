package app.ads.banner;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.EnvLogger;

class ShutdownTask implements Runnable {
    final BaseAdController controller;

    ShutdownTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        EnvLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) 53));
        this.controller.release();
    }
}
