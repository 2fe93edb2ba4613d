package common.core.device.envcheck;

public class TimeUtil {
    // The time from start to now, in seconds with milliseconds
    public static String elapsedSince(long startMillis, long nowMillis) {
        return String.format(java.util.Locale.US, "%.3fs", (nowMillis - startMillis) / 1000.0);
    }
}
