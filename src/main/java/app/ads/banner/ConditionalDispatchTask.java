/*
 * Decides whether a finished ad request is shown, using the request's placement code and several
 * remote flags. If every check passes, it calls the controller's showLoadedAd with the request's
 * format, placement, delay as text, unit id and request id. Otherwise it falls through to a single
 * verbose log; the labelled block lets any suppressing branch jump straight to that log.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

/**
 * Shows the loaded ad unless the remote flags suppress this request code; otherwise logs the skip.
 */
class ConditionalDispatchTask implements Runnable {
    final AdRequestTask requestTask;

    ConditionalDispatchTask(AdRequestTask task) {
        this.requestTask = task;
    }

    @Override
    public void run() {
        BaseAdController c = requestTask.controller;
        skip: {
            // When fullscreen is blocked or visible2 is set, placements 0, 8 and 10 are
            // suppressed; other codes go on to the next checks.
            if (RemoteConfig.isFullscreenBlocked() || c.visible2) {
                int code = requestTask.placement;
                if (code == 0 || code == 8 || code == 10) {
                    break skip;
                }
            }
            // Each enabled flag suppresses only its own codes: stage one blocks 1, stage eleven
            // blocks 11, and the retry flag blocks codes isRetryCode accepts. For example,
            // placement 11 with stage eleven off passes.
            if ((!RemoteConfig.isStageOneEnabled() || requestTask.placement != 1)
                    && (!RemoteConfig.isStageElevenEnabled() || requestTask.placement != 11)
                    && (!RemoteConfig.isRetryCodeEnabled() || !BaseAdController.isRetryCode(requestTask.placement))) {
                if (!RemoteConfig.isPreloadEnabled()) {
                    c.showLoadedAd(requestTask.adFormat, requestTask.placement, String.valueOf(requestTask.delayMillis),
                            requestTask.adUnitId, requestTask.requestId);
                    return;
                }
                // With preload enabled, placements 3, 4 and 5 are held back and reach the log,
                // while every other code is still shown.
                int code = requestTask.placement;
                if (code != 3 && code != 4 && code != 5) {
                    c.showLoadedAd(requestTask.adFormat, requestTask.placement, String.valueOf(requestTask.delayMillis),
                            requestTask.adUnitId, requestTask.requestId);
                    return;
                }
            }
        }
        AppLogger.logVerbose(StringDecoder.decodeB(new byte[]{}, (byte) 0x91, new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) 0x91, new byte[]{}));
    }
}
