package galveRel.basFunction.slIconItem;

import bytestrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class MessageDialogTask implements Runnable {
    final String message;

    MessageDialogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        LogUtil.logInfo(funPers.class.getName(),
                StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 69
                ) + message);
        funPers.dialogBuilder.setMessage(message);
    }
}
