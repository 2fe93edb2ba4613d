/*
 * Adds a neutral button with the given label to the shared funPers dialog builder after calling
 * prepareDialog, and wires the button's clicks to a DialogChoiceListener.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class NeutralDialogTask implements Runnable {
    final String buttonText;

    NeutralDialogTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        AppLogger.logInfo(funPers.class.getName(),
                StringDecoder.decodeKeyMiddle(
                        new byte[]{},
                        (byte) 68,
                        new byte[]{}
                ) + buttonText);
        // The listener holds this task but acts only on funPers state, so a click sends whatever
        // selectedIndex is at click time.
        funPers.dialogBuilder.setNeutralButton(buttonText, new DialogChoiceListener(this));
    }
}
