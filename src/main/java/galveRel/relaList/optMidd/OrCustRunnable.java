package galveRel.relaList.optMidd;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.share.ShareState;

class OrCustRunnable implements Runnable {
    final String message;

    OrCustRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ShareState.setFilePath(message);
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}) + message);
    }
}
