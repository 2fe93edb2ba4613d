package app.ads.banner;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.EnvLogger;

class ReconnectTask implements Runnable {
    final BaseAdController controller;

    ReconnectTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        EnvLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), this.controller.getTagPrefix() + StringDecoder.decodeFirst((byte) 53, new byte[0], new byte[0]));
        this.controller.markShowStarted(this.controller.getTagPrefix());
        this.controller.prepareView();
    }
}
