/*
 * Builds log records at integer levels and hands them to a LogPrinter. Each public method fixes a
 * level (2 for the verbose methods, 3 debug, 4 info, 5 warn, 6 error) or takes one from the
 * caller. A call whose level is below config.logLevel is dropped. Otherwise the input is turned
 * into text: a format string, an object through its ObjectFormatter, an array, or a message plus a
 * formatted throwable. emitLog then adds optional thread and stack-trace text, passes the record
 * through the configured interceptors, which may rewrite or drop it, and prints it with or without
 * a border.
 */
package galveRel.support.logging;

import galveRel.support.logging.interceptor.LogInterceptor;
import galveRel.support.logging.internal.InternalLog;
import galveRel.support.logging.internal.TextSeparators;
import galveRel.support.logging.printer.LogPrinter;

import java.util.Arrays;

import ACTION_STATE_THREE.ObjectFormatter;

/**
 * Logger for printing a log with tag and message; it can also print objects,
 * arrays and throwables.
 */
public class Logger {

    /**
     * Read on every call for the level filter, tag, formatters and interceptors.
     */
    private LogConfig config;

    private LogPrinter printer;

    /**
     * Uses the given config and printer directly, with no merging with the global settings.
     */
    Logger(final LogConfig config, LogPrinter printer) {
        this.config = config;

        this.printer = printer;
    }

    /**
     * Starts from LogManager.globalConfig and overrides only what the settings specify. A logLevel
     * of 0 or a null field keeps the global value, and each *Set flag decides whether its boolean
     * is applied at all. For example, with threadSet false the global thread setting stays even if
     * withThread is true.
     */
    Logger(final LoggerSettings book) {
        LogConfigBuilder builder = new LogConfigBuilder(LogManager.globalConfig);

        if (book.logLevel != 0) {
            builder.logLevel(book.logLevel);
        }

        if (book.tag != null) {
            builder.tag(book.tag);
        }

        if (book.threadSet) {
            if (book.withThread) {
                builder.enableThreadInfo();
            } else {
                builder.disableThreadInfo();
            }
        }

        if (book.stackTraceSet) {
            if (book.withStackTrace) {
                // Origin and depth are passed on only when the stack trace is being enabled.
                builder.enableStackTrace(book.stackTraceOrigin, book.stackTraceDepth);
            } else {
                builder.disableStackTrace();
            }
        }

        if (book.borderSet) {
            if (book.withBorder) {
                builder.enableBorder();
            } else {
                builder.disableBorder();
            }
        }

        if (book.contentFormatter != null) {
            builder.contentFormatter(book.contentFormatter);
        }

        if (book.documentFormatter != null) {
            builder.documentFormatter(book.documentFormatter);
        }

        if (book.throwableFormatter != null) {
            builder.throwableFormatter(book.throwableFormatter);
        }

        if (book.threadFormatter != null) {
            builder.threadFormatter(book.threadFormatter);
        }

        if (book.stackTraceFormatter != null) {
            builder.stackTraceFormatter(book.stackTraceFormatter);
        }

        if (book.borderFormatter != null) {
            builder.borderFormatter(book.borderFormatter);
        }

        if (book.objectFormatters != null) {
            builder.objectFormatters(book.objectFormatters);
        }

        if (book.interceptors != null) {
            builder.interceptors(book.interceptors);
        }

        this.config = builder.build();

        // Falls back to LogManager.globalPrinter when the settings name no printer.
        if (book.printer != null) {
            this.printer = book.printer;
        } else {
            this.printer = LogManager.globalPrinter;
        }
    }

    private void logFormatted(final int level, final String format, final Object... args) {
        // Filtering happens before formatting, so a dropped call does no work; with logLevel 4,
        // debug (3) is dropped and warn (5) passes.
        if (level < config.logLevel) {
            return;
        }

        String content = formatMessage(format, args);

        emitLog(level, content);
    }

    private <T> void logObject(final int level, T object) {
        if (level < config.logLevel) {
            return;
        }

        String content = null;
        // A null object is logged as "null"; otherwise a formatter the config matches to the
        // object wins over toString.
        if (object != null) {
            ObjectFormatter formatter = config.getObjectFormatter(object);
            if (formatter != null) {
                content = formatter.format(object);
            } else {
                content = object.toString();
            }
        } else {
            content = "null";
        }

        emitLog(level, content);
    }

    private void logArray(final int level, final Object[] arrray) {
        if (level < config.logLevel) {
            return;
        }
        // deepToString also expands nested arrays, e.g. {1, {2, 3}} prints as "[1, [2, 3]]".
        emitLog(level, Arrays.deepToString(arrray));
    }

    private void logThrowable(final int level, final String msg, final Throwable tr) {
        if (level < config.logLevel) {
            return;
        }

        // A null or empty message adds no leading blank line; otherwise the message and a line
        // separator come before the throwable text.
        final String tempMsg = (msg == null || msg.length() == 0) ? "" : msg + TextSeparators.LINE_SEPARATOR;
        String content = tempMsg + config.throwableFormatter.format(tr);
        emitLog(level, content);
    }

    /**
     * Formats the arguments with the given format, or joins them with ", "
     * when there is no format.
     */
    private String formatMessage(final String format, final Object... args) {
        if (format != null) {
            return String.format(format, args);
        }
        // Without a format the arguments are joined with ", ", e.g. ("a", 1, null) becomes "a, 1,
        // null".
        final StringBuilder sb = new StringBuilder();
        final int len = args.length;
        for (int i = 0; i < len; i++) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(args[i]);
        }
        return sb.toString();
    }

    private void emitLog(int level, String content) {

        // These start from the config and the content, and are replaced by the interceptor output
        // when interceptors exist.
        String tagTemp = config.tag;
        String threadInfo = null;
        String stackTrace = null;
        String body = content;

        if (config.withThread) {
            threadInfo = config.threadFormatter.format(Thread.currentThread());
        }

        if (config.withStackTrace) {
            ObjectFormatter formatter = config.stackTraceFormatter;
            // A new Throwable captures the current call stack, which is trimmed by the configured
            // origin and depth before formatting.
            Throwable stack = new Throwable();
            StackTraceElement[] stackTraceElements = stack.getStackTrace();
            stackTrace = formatter.format(baseInputType.StackTraces.trim(
                    stackTraceElements,
                    config.stackTraceOrigin,
                    config.stackTraceDepth));
        }

        if (config.interceptors != null) {
            // The record is built only when interceptors are configured.
            LogEntry log = new LogEntry(
                    level,
                    tagTemp,
                    threadInfo,
                    stackTrace,
                    body);

            for (LogInterceptor interceptor : config.interceptors) {

                // Interceptors run in list order, each receiving the previous one's output.
                log = interceptor.intercept(log);

                // Returning null drops the log entirely, so nothing is printed.
                if (log == null) {
                    return;
                }

                // interceptors may change the log but must keep its tag and message
                if (log.tag == null || log.msg == null) {
                    InternalLog.get().warn("Interceptor " + interceptor + " should not remove the tag or message of a log,"
                            + " if you don't want to print this log, just return a null when intercept.");
                    return;
                }
            }
            // Only the final interceptor's result reaches the printer.
            level = log.level;
            tagTemp = log.tag;
            threadInfo = log.threadInfo;
            stackTrace = log.stackTraceInfo;
            body = log.msg;
        }

        // With a border, the formatter receives thread, stack and body, any of which may be null.
        // Without one, the non-null parts are joined by line separators, so thread "T", no stack
        // and body "B" give "T", a separator, then "B".
        printer.println(level,
                tagTemp,
                config.withBorder ? config.borderFormatter.format(new String[]{threadInfo, stackTrace, body}) :
                        ((threadInfo != null ? threadInfo + TextSeparators.LINE_SEPARATOR : "") +
                                (stackTrace != null ? stackTrace + TextSeparators.LINE_SEPARATOR : "") +
                                body));
    }

    public void logArrayAtLevel(int level, Object[] array) {
        logArray(level, array);
    }

    public void infoFormat(String format, Object... args) {
        logFormatted(4, format, args);
    }

    public void debugFormat(String format, Object... args) {
        logFormatted(3, format, args);
    }

    void logMessage(int level, String msg) {
        if (level < config.logLevel) {
            return;
        }
        // A null message prints as an empty string rather than being skipped.
        emitLog(level, msg == null ? "" : msg);
    }

    public void verboseThrowable(String msg, Throwable tr) {
        logThrowable(2, msg, tr);
    }

    /**
     * Filtered at debug level first, then the content passes through the configured content
     * formatter.
     */
    public void debugContent(String content) {
        if (3 < config.logLevel) {
            return;
        }
        emitLog(3, config.contentFormatter.format(content));
    }

    public void verbose(String msg) {
        logMessage(2, msg);
    }

    public void infoArray(Object[] array) {
        logArray(4, array);
    }

    public void verboseObject(Object object) {
        logObject(2, object);
    }

    public void debugObject(Object object) {
        logObject(3, object);
    }

    public void debugDocument(String content) {
        if (3 < config.logLevel) {
            return;
        }
        // Same as debugContent, but uses the document formatter.
        emitLog(3, config.documentFormatter.format(content));
    }

    public void error(String msg) {
        logMessage(6, msg);
    }

    public void debugArray(Object[] array) {
        logArray(3, array);
    }

    /**
     * The caller's level is filtered against config.logLevel like the fixed-level methods.
     */
    public void logFormatAtLevel(int level, String format, Object... args) {
        logFormatted(level, format, args);
    }

    public void verboseArray(Object[] array) {
        logArray(2, array);
    }

    public void warnArray(Object[] array) {
        logArray(5, array);
    }

    public void info(String msg) {
        logMessage(4, msg);
    }

    public void logAtLevel(int level, String msg) {
        logMessage(level, msg);
    }

    public void warn(String msg) {
        logMessage(5, msg);
    }

    public void errorObject(Object object) {
        logObject(6, object);
    }

    public void warnObject(Object object) {
        logObject(5, object);
    }

    public void debug(String msg) {
        logMessage(3, msg);
    }

    public void debugThrowable(String msg, Throwable tr) {
        logThrowable(3, msg, tr);
    }

    public void verboseFormat(String format, Object... args) {
        logFormatted(2, format, args);
    }

    public void logThrowableAtLevel(int level, String msg, Throwable tr) {
        logThrowable(level, msg, tr);
    }

    public void infoThrowable(String msg, Throwable tr) {
        logThrowable(4, msg, tr);
    }

    public void errorArray(Object[] array) {
        logArray(6, array);
    }

    public void warnThrowable(String msg, Throwable tr) {
        logThrowable(5, msg, tr);
    }

    public void warnFormat(String format, Object... args) {
        logFormatted(5, format, args);
    }

    public void errorThrowable(String msg, Throwable tr) {
        logThrowable(6, msg, tr);
    }

    public void logObjectAtLevel(int level, Object object) {
        logObject(level, object);
    }

    public void infoObject(Object object) {
        logObject(4, object);
    }

    public void errorFormat(String format, Object... args) {
        logFormatted(6, format, args);
    }
}
