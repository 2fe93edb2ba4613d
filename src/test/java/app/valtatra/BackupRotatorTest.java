package app.valtatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BackupRotatorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Rotating a log under FileRotationPolicy keeps its lines in a backup named apart from the live file. */
    @Test
    public void rotateKeepsBackup() throws Exception {
        File log = tmp.newFile("app.log");
        Files.write(log.toPath(), "live".getBytes());
        BackupRotator.rotate(log, new FileRotationPolicy(file -> true));
        File[] files = tmp.getRoot().listFiles();
        assertEquals(1, files.length);
        assertNotEquals("app.log", files[0].getName());
        assertEquals("live", new String(Files.readAllBytes(files[0].toPath())));
    }
}
