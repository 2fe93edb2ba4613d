package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.EnvCheckLogger;

class ShowDialogTask implements Runnable {

    @Override
    public void run() {
        funPers.prepareDialog();
        if (funPers.dialogBuilder != null) {
            String tag = funPers.class.getName();
            String message = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 68, new byte[]{});
            EnvCheckLogger.logDebug(tag, message);
            funPers.dialogBuilder.show();
            funPers.buildPending = true;
        }
    }

}
