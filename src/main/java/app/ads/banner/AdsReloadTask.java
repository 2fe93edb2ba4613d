/*
 * Runnable gated on the controller's interactive flag: when it is true, a tap is recorded under
 * the record key and then onDestroy is called; when false, only the key and flag value are logged.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class AdsReloadTask implements Runnable {
    final BaseAdController owner;
    AdsReloadTask(BaseAdController c) { this.owner = c; }
    @Override
    public void run() {
        if (owner.interactive) {
            owner.recordTap(owner.getRecordKey());
            owner.onDestroy();
        } else {
            AppLogger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, (byte)48, new byte[]{}), owner.getRecordKey() + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte)48) + owner.interactive);
        }
    }
}
