package galveRel.basFunction.slIconItem;

import bytestrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class PositiveDialogTask implements Runnable {
    final String buttonText;

    PositiveDialogTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        LogUtil.logInfo(funPers.class.getName(),
                StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 68
                ) + buttonText);
        funPers.dialogBuilder.setPositiveButton(buttonText, new ConfirmClickListener(this));
    }
}
