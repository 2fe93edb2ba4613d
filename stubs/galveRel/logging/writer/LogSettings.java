// Stand-in for the logging library's settings object (the library is not served as a jar): the tag the lines carry.
package galveRel.logging.writer;

public class LogSettings {
    final String tag;

    LogSettings(String tag) {
        this.tag = tag;
    }
}
