// Stand-in for the logging library's file printer builder: the members AppLogger calls.
package galveRel.compositionQueue.device.envcheck;

import galveRel.logging.writer.format.LogFormatter;
import galveRel.logging.writer.output.file.naming.FileNamePrefix;
import inputTypeFlags.SizeLimitedNamer;
import maxLength.ExpirationPolicy;

public class LogManagerBuilder {
    final String logDir;
    FileNamePrefix namePrefix;
    String packageName;
    SizeLimitedNamer namer;
    ExpirationPolicy expiry;
    LogFormatter formatter;

    public LogManagerBuilder(String logDir) {
        this.logDir = logDir;
    }

    public LogManagerBuilder withNamePrefix(FileNamePrefix namePrefix) {
        this.namePrefix = namePrefix;
        return this;
    }

    public LogManagerBuilder withPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public LogManagerBuilder withNamer(SizeLimitedNamer namer) {
        this.namer = namer;
        return this;
    }

    public LogManagerBuilder withExpiry(ExpirationPolicy expiry) {
        this.expiry = expiry;
        return this;
    }

    public LogManagerBuilder withFormatter(LogFormatter formatter) {
        this.formatter = formatter;
        return this;
    }

    public LogManager build() {
        return new LogManager(this);
    }
}
