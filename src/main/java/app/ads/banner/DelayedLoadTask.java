/*
 * Runnable that decides, when it runs, whether a placement may load again and, if so, hands it to
 * controller.logAndRecord with the stored delay. It applies the same remote-config gates as the
 * retry branch of AdRequestTask, plus a preload gate for placements 3, 4 and 5; each blocked case
 * only logs.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

class DelayedLoadTask implements Runnable {
    final BaseAdController manager;
    final int placement;
    final int adFormat;
    final  long delayMillis;

    DelayedLoadTask(BaseAdController manager, int placement, int adFormat, long delayMillis) {
        this.manager = manager;
        this.placement = placement;
        this.adFormat = adFormat;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        // The gates are read at run time, so config changes made while the task waits take effect.
        if ((RemoteConfig.isFullscreenBlocked() || manager.visible2) && (placement == 0 || placement == 8 || placement == 10)) {
            AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 53, new byte[]{}), manager.getAdTag() + StringDecoder.decode(new byte[]{}, (byte) 53, new byte[]{}));
        } else if (!(RemoteConfig.isStageOneEnabled() && placement == 1) && !(RemoteConfig.isStageElevenEnabled() && placement == 11) && !(RemoteConfig.isRetryCodeEnabled() && BaseAdController.isRetryCode(placement))) {
            // With preloading on, placements 3, 4 and 5 are skipped here.
            if (RemoteConfig.isPreloadEnabled() && (placement == 3 || placement == 4 || placement == 5)) {
                AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 53, new byte[]{}), manager.getAdTag() + StringDecoder.decode(new byte[]{}, (byte) 53, new byte[]{}));
            } else {
                // delayMillis is passed as given, whereas AdRequestTask computes its own.
                manager.logAndRecord(adFormat, placement, delayMillis);
            }
        } else {
            AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 53, new byte[]{}), manager.getAdTag() + StringDecoder.decode(new byte[]{}, (byte) 53, new byte[]{}));
        }
    }

}
