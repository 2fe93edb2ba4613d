// Stand-in for the logging library's clean strategy: a log file older than the given age is dropped.
package maxLength;

import java.io.File;

public class ExpirationPolicy {
    private final long maxAgeMillis;

    public ExpirationPolicy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public boolean isExpired(File file) {
        return System.currentTimeMillis() - file.lastModified() > maxAgeMillis;
    }
}
