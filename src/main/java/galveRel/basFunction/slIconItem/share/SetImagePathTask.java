package galveRel.basFunction.slIconItem.share;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class SetImagePathTask implements Runnable {
    final String message;

    SetImagePathTask(String str) {
        this.message = str;
    }

    @Override
    public void run() {
        LogUtil.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108),
                StringDecoder.INPUT_STATE_IDLE((byte) 108, new byte[]{}, new byte[]{}) + this.message);
        ShareState.setImagePath(this.message);
    }
}
