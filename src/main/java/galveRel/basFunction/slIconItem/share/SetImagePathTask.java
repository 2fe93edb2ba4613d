/*
 * Runnable posted by ShareHelper.setImagePathAsync; when run it logs the captured path and then
 * stores it as the shared image path that ShareIntentTask later resolves to a URI.
 */
package galveRel.basFunction.slIconItem.share;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class SetImagePathTask implements Runnable {
    final String message;

    SetImagePathTask(String str) {
        this.message = str;
    }

    @Override
    public void run() {
        AppLogger.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108),
                StringDecoder.INPUT_STATE_IDLE((byte) 108, new byte[]{}, new byte[]{}) + this.message);
        ShareState.setImagePath(this.message);
    }
}
