package galveRel.basFunction.slIconItem;

import bytestrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class NeutralDialogTask implements Runnable {
    final String buttonText;

    NeutralDialogTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        LogUtil.logInfo(funPers.class.getName(),
                StringDecoder.decodeKeyMiddle(
                        new byte[]{},
                        (byte) 68,
                        new byte[]{}
                ) + buttonText);
        funPers.dialogBuilder.setNeutralButton(buttonText, new DialogChoiceListener(this));
    }
}
