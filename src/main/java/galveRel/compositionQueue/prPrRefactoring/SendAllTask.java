package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import app.ads.banner.base.BaseAdController;

class SendAllTask implements Runnable {
    @Override
    public void run() {
        if (!AdManager.paused && !ActionScheduler.hasReadyEntry()) {
            AppLogger.logError(StringDecoder.decodeC((byte) -109, new byte[]{}, new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) -109, new byte[]{}));
            InteractHandler.handleUnsupported();
            return;
        }

        InteractHandler.supportPending = true;
        try {
            for (BaseAdController availableModule : AdManager.modules.values()) {
                AppLogger.logVerbose(InteractHandler.getLogTag(), availableModule.getAdKey() + StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -109));
                availableModule.sendNow();
            }
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeC((byte) -109, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
