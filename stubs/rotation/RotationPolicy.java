// Stand-in for the logging library's backup policy type, with the members app/valtatra calls.
package rotation;

import java.io.File;

public interface RotationPolicy {
    String backupName(String fileName, int backupIndex);

    int maxBackupIndex();

    boolean isRotatable(File file);
}
