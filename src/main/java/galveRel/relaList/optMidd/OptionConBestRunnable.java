package galveRel.relaList.optMidd;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.share.ShareState;
import galveRel.compositionQueue.device.envcheck.LogUtil;

class OptionConBestRunnable implements Runnable {
    final String message;

    OptionConBestRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ShareState.setPendingTarget(message);
        LogUtil.logInfo(StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}) + message);
    }
}
