/*
 * Runnable that sets interactsText.supportPending and then tells every registered ad controller to
 * send now, unless the gate below stops it.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import app.ads.banner.BaseAdController;

class SendAllTask implements Runnable {
    @Override
    public void run() {
        // Proceeds only when AdManager is paused or ActionScheduler has a ready entry; otherwise
        // it logs, calls interactsText.handleUnsupported and stops.
        if (!AdManager.paused && !ActionScheduler.hasReadyEntry()) {
            AppLogger.logError(StringDecoder.decodeC((byte) -109, new byte[]{}, new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) -109, new byte[]{}));
            interactsText.handleUnsupported();
            return;
        }

        interactsText.supportPending = true;
        // An exception from any controller ends the loop, so the controllers after it are not sent
        // in this run.
        try {
            for (BaseAdController availableModule : AdManager.modules.values()) {
                AppLogger.logVerbose(interactsText.from(), availableModule.getAdKey() + StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -109));
                availableModule.sendNow();
            }
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeC((byte) -109, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
