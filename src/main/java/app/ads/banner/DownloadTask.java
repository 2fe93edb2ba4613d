package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

class DownloadTask implements Runnable {
    final BaseAdController manager;
    final String fileName, url, path, version;

    DownloadTask(BaseAdController m, String file, String url, String path, String version) {
        this.manager = m;
        this.fileName = file;
        this.url = url;
        this.path = path;
        this.version = version;
    }

    @Override public void run() {
        AppLogger.logVerbose(StringDecoder.decodeFirst((byte) -50, new byte[]{}, new byte[]{}), StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) -50) + fileName);
        String msg = manager.buildMessage(url, path);

        if (RemoteConfig.isReady()) {
            AppLogger.logVerbose(StringDecoder.decodeFirst((byte) -50, new byte[]{}, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, (byte) -50, new byte[]{}));
            manager.notifyCallback();
        }

        manager.availabilityChecked = false;
        galveRel.compositionQueue.util.prefs.RemoteConfig.matchesString(StringDecoder.decodeThird(new byte[]{}, (byte) -50, new byte[]{}), msg);
        manager.reportEvent(manager.getKey(), StringDecoder.decodeThird(new byte[]{}, (byte) -50, new byte[]{}), StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) -50), StringDecoder.decodeThird(new byte[]{}, (byte) -50, new byte[]{}), url , version, path, "");

        if (!fileName.toLowerCase().contains(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) -50))) {
            AppLogger.logVerbose(StringDecoder.decodeFirst((byte) -50, new byte[]{}, new byte[]{}), StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) -50) + fileName);
            galveRel.compositionQueue.util.prefs.RemoteConfig.matchesInt(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) -50), 1);

        } else {
            AppLogger.logVerbose(StringDecoder.decodeFirst((byte) -50, new byte[]{}, new byte[]{}), StringDecoder.decodeFirst((byte) -50, new byte[]{}, new byte[]{}));
        }
    }
}
