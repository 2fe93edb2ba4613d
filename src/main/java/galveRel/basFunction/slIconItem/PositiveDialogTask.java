/*
 * Adds a positive button with the given label to the shared funPers dialog builder after calling
 * prepareDialog, and logs the label first.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class PositiveDialogTask implements Runnable {
    final String buttonText;

    PositiveDialogTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        AppLogger.logInfo(funPers.class.getName(),
                StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 68
                ) + buttonText);
        // A new ConfirmClickListener bound to this task is created each time the task runs.
        funPers.dialogBuilder.setPositiveButton(buttonText, new ConfirmClickListener(this));
    }
}
