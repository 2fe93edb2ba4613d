/*
 * Runnable that makes one ad load attempt for a placement on a BaseAdController and, when that
 * attempt cannot start or returns false, does the failure bookkeeping and decides on a retry.
 * run() asks the controller for the placement's AdLoader, and a true result from the loader ends
 * the task. Otherwise it reports and records the failure, clears the placement's flag and bumps
 * its counter, then either retries through controller.logAndRecord or stops. Placements 3, 4 and 5
 * share the controller's bannerIndex and always retry, while other placements must first pass
 * remote-config gates.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.relaList.serFractal.derFile;

class AdRequestTask implements Runnable {
    final BaseAdController controller;
    final int adFormat;
    final int placement;
    /**
     * Used only in log, report and record messages; the retry delay is computed separately.
     */
    final int delayMillis;
    final String adUnitId;
    final String requestId;

    AdRequestTask(BaseAdController controller, int adFormat, int adPlacement, int delayMillis, String adUnitId, String requestId) {
        this.controller = controller;
        this.adFormat = adFormat;
        this.placement = adPlacement;
        this.delayMillis = delayMillis;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}), controller.getAdTag() + StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}) + adFormat + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + placement + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + delayMillis + StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}) + adUnitId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + requestId);

        AdLoader ls = controller.getSlot(placement);
        if (ls != null) {
            // When remote config leaves ads enabled, the load is asynchronous, with a
            // ConditionalDispatchTask wrapping this task as its callback; otherwise loadAd() is
            // called directly. A true result ends the task with no failure handling.
            if (!RemoteConfig.isAdDisabled() ? ls.loadAdAsync(new ConditionalDispatchTask(this)) : ls.loadAd()) {
                return;
            }
        } else {
            // A missing loader is handled like a failed load: after logging, control falls through
            // to the same failure path.
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}), controller.getAdTag() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + placement + StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}));
        }
        flexibilityCo.reportEvent(StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}), controller.buildJsonPayload(adFormat, placement), delayMillis);

        derFile.recordEvent(StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + BaseAdController.codeName(placement) + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + controller.getAdTag() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + requestId + StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}) + delayMillis + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + adUnitId);
        // Clears the placement's flag and raises its counter by one, for example from 2 to 3,
        // before the retry decision.
        controller.setFlag(placement, false);
        int i = controller.getCounter(placement) + 1;
        controller.setCounter(placement, i);
        // Placements 3, 4 and 5 share controller.bannerIndex, so failures across all three count
        // toward one limit.
        if ((placement == 3 || placement == 4) || placement == 5) {
            controller.bannerIndex++;
            // The equality test fires only on the failure that brings bannerIndex exactly to
            // RemoteConfig.getMaxRetries(). With a limit of 3, the third shared failure triggers
            // it and later ones at 4 and up do not. A negative displayState or retry mode 2 skips
            // it.
            if (controller.bannerIndex == RemoteConfig.getMaxRetries() && controller.displayState >= 0 && RemoteConfig.getRetryMode() != 2) {
                if (controller.availabilityChecked) {
                    AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 30, new byte[]{}, new byte[]{}));
                    if (controller.checkZwmPassed) {
                        controller.removeAdAt(-2000, 3);
                    }
                    // Placement 4 is removed only when the default orientation is not landscape,
                    // and 5 only when it is, so at most one of the two goes per pass, each also
                    // gated by its own controller flag.
                    if (controller.checkY44Passed && !ScreenOrientationManager.isDefaultLandscape()) {
                        controller.removeAdAt(-2000, 4);
                    }
                    if (controller.active2 && ScreenOrientationManager.isDefaultLandscape()) {
                        controller.removeAdAt(-2000, 5);
                    }
                    controller.show();
                } else {
                    AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + controller.availabilityChecked + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 30) + controller.displayState);
                    // Without the availability check, the display state is reset to 0 instead of
                    // showing.
                    controller.displayState = 0;
                }
            }
            // This branch retries even when ads are disabled, with a delay that
            // controller.computeDelay derives from the placement and the shared retryDelayMillis.
            controller.logAndRecord(adFormat, placement, controller.computeDelay(placement, BaseAdController.retryDelayMillis));
            return;
        }
        // Other placements retry only when ads are enabled and no gate blocks them: full-screen
        // blocking or visible2 for 0, 8 and 10, the stage-one flag for 1, the stage-eleven flag
        // for 11, or the retry-code flag for placements that isRetryCode accepts. With ads
        // disabled nothing further happens.
        if (!RemoteConfig.isAdDisabled()) {
            if (!((RemoteConfig.isFullscreenBlocked() || controller.visible2) && (placement == 0 || placement == 8 || placement == 10))) {
                if ((!RemoteConfig.isStageOneEnabled() || placement != 1)) {
                    if ((!RemoteConfig.isStageElevenEnabled() || placement != 11)) {
                        if ((!RemoteConfig.isRetryCodeEnabled() || !BaseAdController.isRetryCode(placement))) {
                            controller.logAndRecord(adFormat, placement, controller.computeDelay(placement, BaseAdController.retryDelayMillis));
                            return;
                        }
                    }
                }
            }
            // A blocked placement is only logged as a warning and gets no retry.
            AppLogger.logWarn(StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}), controller.getAdTag() + StringDecoder.decode(new byte[]{}, (byte) 30, new byte[]{}));
        }
    }
}
