/*
 * Runnable that walks the ad controllers registered in ModuleHub.modules and passes only the first
 * one that qualifies to the owning LaunchManager's handleAd, then stops.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;

import app.ads.banner.BaseAdController;

class AdCheckTask implements Runnable {

    final LaunchManager owner;

    AdCheckTask(LaunchManager scoreOwner) {
        owner = scoreOwner;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(LaunchManager.getLogTag(), StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));
        for (BaseAdController m : ModuleHub.modules.values()) {
            // Orientation is checked once per controller and picks the test: in default landscape
            // a controller must report isReady3, otherwise isLoading, and the flag given to
            // handleAd records which branch matched.
            if (ScreenOrientationManager.isDefaultLandscape()) {
                if (m != null && m.isReady3() && owner.canShow(m)) {
                    owner.handleAd(m, true);
                    break;
                }
            } else if (m != null && m.isLoading() && owner.canShow(m)) {
                owner.handleAd(m, false);
                break;
            }
        }
    }
}
