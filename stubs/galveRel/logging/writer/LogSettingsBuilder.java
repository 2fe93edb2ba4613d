// Stand-in for the logging library's settings builder: only build(), with the default tag.
package galveRel.logging.writer;

public class LogSettingsBuilder {
    public LogSettings build() {
        return new LogSettings("log");
    }
}
