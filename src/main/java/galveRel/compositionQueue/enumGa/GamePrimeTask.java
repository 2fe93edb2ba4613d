/*
 * Calls BillingService.primeGame once, with an info log entry before and after so the pair
 * brackets that call in the log.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class GamePrimeTask implements Runnable {

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}));
        // If primeGame throws, the closing log entry is never written.
        BillingService.primeGame();
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}));
    }
}
