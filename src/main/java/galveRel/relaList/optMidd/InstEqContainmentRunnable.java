package galveRel.relaList.optMidd;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.share.ShareState;
import galveRel.compositionQueue.device.envcheck.LogUtil;

class InstEqContainmentRunnable implements Runnable {
    final String message;

    InstEqContainmentRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        LogUtil.logInfo(StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}) + message);
        ShareState.setImagePath(message);
    }
}
