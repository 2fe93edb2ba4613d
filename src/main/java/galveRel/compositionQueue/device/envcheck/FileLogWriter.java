/*
 * Writes log lines to one file at a time under LogManager's logDir. open resolves the name against
 * that directory, creates any missing parent directories and the file, then opens an appending
 * buffered writer. write adds one line and flushes it. close releases the writer and clears the
 * remembered name and file, so open must be called again before the next write.
 */
package galveRel.compositionQueue.device.envcheck;

import ByteStrings.StringDecoder;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 文件日志打印器
 */
class FileLogWriter {
    
 	final LogManager manager;

	private File file;
    private String fileName;
    private BufferedWriter writer;
    
    FileLogWriter(LogManager manager) { 
        this.manager = manager; 
    }
    
    String getFileName() { 
    	return fileName; 
    }
    
    File getFile() { 
    	return file; 
    }
    /**
     * An IOException here is swallowed, so the line is lost and the caller is not told.
     */
    void write(String msg) {
        try {
            writer.write(msg);
            writer.newLine();
            // Flushing after every line keeps the file current even if close is never reached.
            writer.flush();
        } catch (IOException e) {
        }
    }
    
    boolean isOpen() {
        // A file deleted after open makes this false even though the writer still exists.
        return writer != null && file.exists();
    }
    
    boolean open(String f) {
        fileName = f;
        file = new File(manager.logDir, fileName);
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                Log.e(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -66, new byte[]{}), e.getMessage());
                // close resets all three fields, so after a failed open isOpen is false and a
                // later open starts from scratch.
                close();
                return false;
            }
        }
        try {
            // The true flag appends to any existing content instead of truncating it.
            writer = new BufferedWriter(new FileWriter(file, true));
        } catch (Exception e) {
            Log.e(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -66, new byte[]{}), e.getMessage());
            close();
            return false;
        }
        return true;
    }
    
    boolean close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                Log.e(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -66, new byte[]{}), e.getMessage());
            }
        }
        writer = null;
        fileName = null;
        file = null;
        return true;
    }
}
