/*
 * Runnable posted by ShareHelper.setTextAsync; when run it logs the captured text and stores it in
 * ShareState, where ShareIntentTask reads it for the text extra.
 */
package galveRel.basFunction.slIconItem.share;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class SetTextTask implements Runnable {
    final String text;

    SetTextTask(String str) {
        this.text = str;
    }

    @Override
    public void run() {
        AppLogger.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108),
                StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108) + this.text);
        ShareState.setText(this.text);
    }
}
