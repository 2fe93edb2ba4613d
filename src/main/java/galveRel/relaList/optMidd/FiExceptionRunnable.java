package galveRel.relaList.optMidd;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.share.ShareState;

class FiExceptionRunnable implements Runnable {
    final String message;

    FiExceptionRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}) + message);
        ShareState.setText(message);
    }
}
