// Stand-in for the logging library's line formatter: "<date time> <level letter>/<tag>: <message>".
package galveRel.logging.writer.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFormatter {
    private static final String LEVELS = "??VDIWEA";

    public String format(long timeMillis, int level, String tag, String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
        return time + ' ' + LEVELS.charAt(level & 7) + '/' + tag + ": " + message;
    }
}
