package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;

import app.ads.banner.units.BaseAdController;

class AdCheckTask implements Runnable {

    final ScoreOwner owner;

    AdCheckTask(ScoreOwner scoreOwner) {
        owner = scoreOwner;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(ScoreOwner.getTag(), StringDecoder.decode((byte) 23, new byte[]{}, new byte[]{}));
        for (BaseAdController m : ModuleHub.modules.values()) {
            if (ScreenOrientationManager.isDefaultLandscape()) {
                if (m != null && m.isReady3() && owner.canTrigger(m)) {
                    owner.trigger(m, true);
                    break;
                }
            } else if (m != null && m.isLoading() && owner.canTrigger(m)) {
                owner.trigger(m, false);
                break;
            }
        }
    }
}
