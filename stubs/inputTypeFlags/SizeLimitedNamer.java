// Stand-in for the logging library's size backup strategy: a file is rotated once it reaches the size, keeping the given
// number of backups, named by buildName (the caller gives it).
package inputTypeFlags;

import java.io.File;

import rotation.RotationPolicy;

public abstract class SizeLimitedNamer implements RotationPolicy {
    private final long maxSize;
    private final int maxBackups;

    public SizeLimitedNamer(long maxSize, int maxBackups) {
        this.maxSize = maxSize;
        this.maxBackups = maxBackups;
    }

    public abstract String buildName(String prefix, int backupIndex);

    @Override
    public String backupName(String fileName, int backupIndex) {
        return buildName(fileName, backupIndex);
    }

    @Override
    public int maxBackupIndex() {
        return maxBackups;
    }

    @Override
    public boolean isRotatable(File file) {
        return file.length() >= maxSize;
    }
}
