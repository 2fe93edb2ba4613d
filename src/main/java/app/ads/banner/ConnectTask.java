package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class ConnectTask implements Runnable {
    final BaseAdController manager;

    ConnectTask(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        if (manager.initialized3) {
            AppLogger.logDebug(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) 47), StringDecoder.decodeThird(new byte[]{}, (byte) 47, new byte[]{}));
            manager.connect(manager.getKey());
            manager.onClick2();
        } else {
            AppLogger.logVerbose(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) 47), manager.getKey() + StringDecoder.decodeFirst((byte) 47, new byte[]{}, new byte[]{}) + manager.ready2);
        }

    }
}
