package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import app.ads.banner.BaseAdController;

/**
 * Runs the per-module reset hooks on every module in {@link ModuleHub#modules}:
 * {@code scheduleDelayedCheck}, {@code scheduleRetryFallback},
 * {@code retryLoadForUrl}, {@code scheduleRetry},
 * {@code scheduleRetry2} and {@code retryLoad}.
 */
class ResetAllTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -44));
        for (BaseAdController module : ModuleHub.modules.values()) {
            module.scheduleDelayedCheck();
            module.scheduleRetryFallback();
            module.retryLoadForUrl();
            module.scheduleRetry();
            module.scheduleRetry2();
            module.retryLoad();
        }
    }
}
