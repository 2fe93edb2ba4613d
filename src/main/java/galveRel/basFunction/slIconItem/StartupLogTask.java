/*
 * Runnable that writes one verbose log entry and then calls flexibilityCo.updateVisibility; it
 * keeps no state of its own.
 */
package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.AppLogger;

class StartupLogTask implements Runnable {
    StartupLogTask() {
    }

    @Override
    public void run() {
        AppLogger.logVerbose(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 72, new byte[]{}), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 72));
        flexibilityCo.updateVisibility();
    }
}
