package galveRel.relaList.serFractal;

// The usage tracker's name for the session recorder's pair event.
public class RecordStore {
    static void report(String key, String value) {
        SessionRecorder.recordEvent(key, value);
    }

    public static void record(String key, String value) {
        SessionRecorder.recordEvent(key, value);
    }
}
