/*
 * Captures an error code and message at construction. When run, it logs the message and forwards
 * both values to BillingConnection.genericAs. The fields are final, so the posted values cannot
 * change before run executes.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class ErrorRunnable implements Runnable {
    final String message;
    final int code;
    
    ErrorRunnable(String msg, int code) {
        this.message = msg;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}) + this.message);
        BillingConnection.genericAs(this.code, this.message);
    }
}
