package galveRel.relaList.optMidd;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.share.ShareState;

class OptionConBestRunnable implements Runnable {
    final String message;

    OptionConBestRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ShareState.setPendingTarget(message);
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}) + message);
    }
}
