/*
 * Logs a debug line and then calls BillingConnection.debFacility; wrapping it as a Runnable lets a
 * caller post the call to run later or on another thread.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class DebugRunnable implements Runnable {
    @Override
    public void run() {
        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}));
        BillingConnection.debFacility();
    }
}
