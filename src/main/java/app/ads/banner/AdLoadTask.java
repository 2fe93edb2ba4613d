/*
 * Runnable gated on the controller's debugMode flag: when it is true, an attempt is recorded under
 * the controller's record key before onLoadAd is called; when false, only the key and flag value
 * are logged.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class AdLoadTask implements Runnable {
    final BaseAdController owner;

    AdLoadTask(BaseAdController c) {
        this.owner = c;
    }

    @Override
    public void run() {
        if (owner.debugMode) {
            owner.recordAttempt(owner.getRecordKey());
            owner.onLoadAd();
        } else {
            AppLogger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, (byte)48, new byte[]{}), owner.getRecordKey() + StringDecoder.decodeSecond((byte)48, new byte[]{}, new byte[]{}) + owner.debugMode);
        }
    }
}
