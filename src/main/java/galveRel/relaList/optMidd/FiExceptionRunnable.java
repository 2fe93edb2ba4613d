package galveRel.relaList.optMidd;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.share.ShareState;
import galveRel.compositionQueue.device.envcheck.LogUtil;

class FiExceptionRunnable implements Runnable {
    final String message;

    FiExceptionRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        LogUtil.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}) + message);
        ShareState.setText(message);
    }
}
