package galveRel.relaList.serFractal;

// The usage tracker's name for the session recorder's pair event.
class RecordStore {
    static void report(String key, String value) {
        SessionRecorder.recordEvent(key, value);
    }
}
