// Stand-in for the logging library's console printer: prints each line to the platform log when enabled.
package galveRel.logging.writer.output;

import android.util.Log;

public class LogConfig {
    private final boolean enabled;

    public LogConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public void println(int level, String tag, String msg) {
        if (enabled) {
            Log.println(level, tag, msg);
        }
    }
}
