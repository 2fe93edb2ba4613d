package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;

// Tells that an analytics milestone (attribution ready) happened; the Java side has no channel to the game for it,
// so it is logged.
public class EventNotifier {
    public static void notifyEvent(String event) {
        AppLogger.logInfo("analytics event ready: " + event);
    }
}
