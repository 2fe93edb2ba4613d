package galveRel.relaList.optMidd;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.share.ShareState;

class InstEqContainmentRunnable implements Runnable {
    final String message;

    InstEqContainmentRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}) + message);
        ShareState.setImagePath(message);
    }
}
