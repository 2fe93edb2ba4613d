/*
 * Names backups by appending a dot and the index, allows only one backup, and asks the supplied
 * FileFilter whether a file may rotate.
 */
package app.valtatra;

import rotation.FileFilter;
import rotation.RotationPolicy;

import java.io.File;

public class FileRotationPolicy implements RotationPolicy {

    private FileFilter mFileFilter;

    public FileRotationPolicy(FileFilter filter) {
        mFileFilter = filter;
    }

    @Override
    public String backupName(String fileName, int backupIndex) {
        // For example, "app.log" with index 2 gives "app.log.2".
        return fileName + "." + backupIndex;
    }

    @Override
    public int maxBackupIndex() {
        return 1;
    }

    @Override
    public boolean isRotatable(File file) {
        return mFileFilter.accept(file);
    }
}
