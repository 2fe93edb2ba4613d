// Stand-in for the logging library's file namer: one file a day, "<prefix>-<yyyy-MM-dd>.log".
package galveRel.logging.writer.output.file.naming;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileNamePrefix {
    private final String prefix;

    public FileNamePrefix(String prefix) {
        this.prefix = prefix;
    }

    public String fileName(long timeMillis) {
        return prefix + '-' + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis)) + ".log";
    }
}
