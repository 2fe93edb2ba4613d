package app.ads.banner;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.Logger;

class AdsReloadTask implements Runnable {
    final BaseAdController owner;
    AdsReloadTask(BaseAdController c) { this.owner = c; }
    @Override
    public void run() {
        if (owner.interactive) {
            owner.recordTap(owner.getRecordKey());
            owner.onDestroy();
        } else {
            Logger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, (byte)48, new byte[]{}), owner.getRecordKey() + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte)48) + owner.interactive);
        }
    }
}
