/*
 * Sets the message text on the shared funPers dialog builder after calling prepareDialog, and logs
 * the message first.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class MessageDialogTask implements Runnable {
    final String message;

    MessageDialogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // prepareDialog is called before dialogBuilder is touched, so setMessage acts on whatever
        // builder it leaves in place.
        funPers.prepareDialog();
        AppLogger.logInfo(funPers.class.getName(),
                StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 69
                ) + message);
        funPers.dialogBuilder.setMessage(message);
    }
}
