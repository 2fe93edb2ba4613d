/*
 * Static timeout gate measured from startTime. resetTimer records the current time, isExpired
 * reports whether the remotely configured timeout has passed, and getRemainingMillis returns how
 * much time is left. The public stopped and ready flags are shared state that other classes set
 * and read.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

public class TimerGate {
    private static String logTag = StringDecoder.decodeC((byte) -97, new byte[]{}, new byte[]{});
    /**
     * Zero until resetTimer runs; elapsed time is then counted from the epoch, so isExpired is
     * true for any realistic timeout.
     */
    protected static long startTime = 0;
    public static boolean stopped = false;
    public static boolean ready = false;

    protected static long getRemainingMillis() {
        // Converts seconds to milliseconds in float math and truncates; for example, 1.5 seconds
        // gives 1500 ms. The result turns negative once the deadline has passed.
        long timeoutDurationMillis = (long) (RemoteConfig.getTimeoutSeconds() * 1000.0f);
        return (startTime + timeoutDurationMillis) - System.currentTimeMillis();
    }

    public static boolean isExpired() {
        AppLogger.logVerbose(logTag, StringDecoder.decodeC((byte) -97, new byte[]{}, new byte[]{}));
        // With the timeout disabled, the gate counts as already expired.
        if (!RemoteConfig.isTimeoutEnabled()) {
            return true;
        }
        long timeoutMillis = (long) (RemoteConfig.getTimeoutSeconds() * 1000.0f);
        AppLogger.logVerbose(StringDecoder.decodeB(new byte[]{}, (byte) -97, new byte[]{}) + (System.currentTimeMillis() - startTime));
        // The check is strictly greater: with a 30 second timeout, exactly 30000 ms elapsed is not
        // yet expired.
        return System.currentTimeMillis() - startTime > timeoutMillis;
    }

    public static void resetTimer() {
        AppLogger.logVerbose(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -97));
        startTime = System.currentTimeMillis();
    }
}
