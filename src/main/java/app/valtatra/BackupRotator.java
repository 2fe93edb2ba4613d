/*
 * Moves a file into numbered backups whose names come from a RotationPolicy. A positive maximum
 * index means a bounded set: rotate deletes the highest slot, shifts the others up one and renames
 * the file to index 1. A maximum of zero places the file in the first unused index.
 * validateMaxBackupIndex checks the policy's maximum before use.
 */
package app.valtatra;

import rotation.RotationPolicy;

import java.io.File;

public class BackupRotator {

    public static void rotate(File file, RotationPolicy rotationPolicy) {
        String fileName = file.getName();
        String dir = file.getParent();
        int maxBackupIndex = rotationPolicy.maxBackupIndex();
        if (maxBackupIndex > 0) {
            // The highest slot is cleared first, so the shift below has a free target for index
            // max minus 1.
            File lastBackFile = new File(dir, rotationPolicy.backupName(fileName, maxBackupIndex));
            if (lastBackFile.exists()) {
                lastBackFile.delete();
            }

            // Counting down means each rename lands on a slot that was just vacated. With a
            // maximum of 3, index 2 moves to 3, then 1 moves to 2; with a maximum of 1 the loop
            // does not run.
            for (int i = maxBackupIndex - 1; i > 0; i--) {
                File backupFile = new File(dir, rotationPolicy.backupName(fileName, i));
                if (backupFile.exists()) {
                    backupFile.renameTo(new File(dir,
                            rotationPolicy.backupName(fileName, i + 1)));
                }
            }
            file.renameTo(new File(dir, rotationPolicy.backupName(fileName, 1)));
        } else if (maxBackupIndex == 0) {
            // Zero means no bound, and existing backups keep their numbers; with backups 1 and 2
            // present, the file becomes index 3.
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                File backupFile = new File(dir, rotationPolicy.backupName(fileName, i));
                if (!backupFile.exists()) {
                    file.renameTo(backupFile);
                    break;
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a negative maximum, which rotate would ignore in both
     * branches, and for Integer.MAX_VALUE.
     */
    public static void validateMaxBackupIndex(RotationPolicy rotationPolicy) {
        int maxBackupIndex = rotationPolicy.maxBackupIndex();
        if (maxBackupIndex < 0) {
            throw new IllegalArgumentException("Max backup index should not be less than 0");
        }
        if (maxBackupIndex == Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Max backup index too big: " + maxBackupIndex);
        }
    }
}
