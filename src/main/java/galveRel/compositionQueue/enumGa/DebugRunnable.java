package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.DebugLog;

class DebugRunnable implements Runnable {
    @Override
    public void run() {
        DebugLog.debug(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}));
        BillingConnection.debFacility();
    }
}
