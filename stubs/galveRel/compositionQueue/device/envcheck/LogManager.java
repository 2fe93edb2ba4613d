// Stand-in for the logging library's file printer: lines are queued to the tree's AsyncLogWriter, which writes them
// through FileLogWriter into logDir; a file past its size is rotated (app/valtatra/BackupRotator), expired files are
// dropped whenever a file is opened.
package galveRel.compositionQueue.device.envcheck;

import java.io.File;

import app.valtatra.BackupRotator;
import galveRel.logging.writer.format.LogFormatter;
import galveRel.logging.writer.output.file.naming.FileNamePrefix;
import inputTypeFlags.SizeLimitedNamer;
import maxLength.ExpirationPolicy;

public class LogManager {
    final String logDir;
    private final FileNamePrefix namePrefix;
    private final String packageName;
    private final SizeLimitedNamer namer;
    private final ExpirationPolicy expiry;
    private final LogFormatter formatter;
    private final FileLogWriter writer;
    private final AsyncLogWriter worker;

    LogManager(LogManagerBuilder b) {
        logDir = b.logDir;
        namePrefix = b.namePrefix;
        packageName = b.packageName;
        namer = b.namer;
        expiry = b.expiry;
        formatter = b.formatter;
        writer = new FileLogWriter(this);
        worker = new AsyncLogWriter(this);
    }

    public void println(int level, String tag, String msg) {
        if (!worker.isRunning()) {
            worker.start4();
        }
        worker.enqueue(new WriteTask(namePrefix.fileName(System.currentTimeMillis()), tag, msg, level));
    }

    /** Runs on the writer thread. */
    void log(String fileName, String tag, String message, int level) {
        if (!writer.isOpen() || !fileName.equals(writer.getFileName())) {
            writer.close();
            dropExpired();
            if (!writer.open(fileName)) {
                return;
            }
            writer.write(packageName);
        }
        if (namer.isRotatable(writer.getFile())) {
            writer.close();
            BackupRotator.rotate(new File(logDir, fileName), namer);
            if (!writer.open(fileName)) {
                return;
            }
        }
        writer.write(formatter.format(System.currentTimeMillis(), level, tag, message));
    }

    private void dropExpired() {
        File[] files = new File(logDir).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile() && expiry.isExpired(f)) {
                f.delete();
            }
        }
    }
}
