package galveRel.compositionQueue.util.envcheck;

import galveRel.compositionQueue.device.envcheck.AppLogger;

/** The name LaunchManager uses for the app's logger: each level goes to {@link AppLogger}. */
public class FileLogger {
    public static void logVerbose(String tag, String msg) {
        AppLogger.logVerbose(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        AppLogger.logDebug(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        AppLogger.logWarn(tag, msg);
    }

    public static void logError(String tag, String msg) {
        AppLogger.logError(tag, msg);
    }
}
