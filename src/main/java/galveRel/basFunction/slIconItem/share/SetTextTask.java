package galveRel.basFunction.slIconItem.share;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class SetTextTask implements Runnable {
    final String text;

    SetTextTask(String str) {
        this.text = str;
    }

    @Override
    public void run() {
        LogUtil.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108),
                StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108) + this.text);
        ShareState.setText(this.text);
    }
}
