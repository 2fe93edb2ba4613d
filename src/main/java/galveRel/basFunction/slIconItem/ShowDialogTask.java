package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class ShowDialogTask implements Runnable {

    @Override
    public void run() {
        funPers.prepareDialog();
        if (funPers.dialogBuilder != null) {
            String tag = funPers.class.getName();
            String message = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 68, new byte[]{});
            AppLogger.logDebug(tag, message);
            funPers.dialogBuilder.show();
            funPers.buildPending = true;
        }
    }

}
