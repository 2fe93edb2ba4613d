package galveRel.relaList.serFractal;

// The name the game's Java side uses for SessionRecorder; its two-string flags are SessionRecorder's pair event.
public class derFile extends SessionRecorder {

    public static void raiseFlaCa(String key, String value) {
        recordEvent(key, value);
    }

    public static void raiseFlag(String key, String value) {
        recordEvent(key, value);
    }
}
