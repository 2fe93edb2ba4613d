// Stand-in for the logging library's static entry: after init() each line goes to the console printer and the file manager.
package galveRel.logging.writer;

import android.util.Log;

import galveRel.compositionQueue.device.envcheck.LogManager;
import galveRel.logging.writer.output.LogConfig;

public final class LogWriter {
    private static LogSettings settings;
    private static LogConfig console;
    private static LogManager file;

    private LogWriter() {
    }

    public static void init(LogSettings s, LogConfig c, LogManager m) {
        settings = s;
        console = c;
        file = m;
    }

    public static void verbose(String msg) { println(Log.VERBOSE, msg, null); }
    public static void verbose(String msg, Throwable t) { println(Log.VERBOSE, msg, t); }
    public static void debug(String msg) { println(Log.DEBUG, msg, null); }
    public static void debug(String msg, Throwable t) { println(Log.DEBUG, msg, t); }
    public static void info(String msg) { println(Log.INFO, msg, null); }
    public static void info(String msg, Throwable t) { println(Log.INFO, msg, t); }
    public static void warn(String msg) { println(Log.WARN, msg, null); }
    public static void warn(String msg, Throwable t) { println(Log.WARN, msg, t); }
    public static void error(String msg) { println(Log.ERROR, msg, null); }
    public static void error(String msg, Throwable t) { println(Log.ERROR, msg, t); }

    private static void println(int level, String msg, Throwable t) {
        if (file == null) {
            return;
        }
        if (t != null) {
            msg = msg + '\n' + Log.getStackTraceString(t);
        }
        console.println(level, settings.tag, msg);
        file.println(level, settings.tag, msg);
    }
}
