package galveRel.compositionQueue.device.envcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import galveRel.compositionQueue.enumGa.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    /**
     * The start (flexibilityCo.onCreate) opens the log file under a new id on a fresh install; later lines reach it,
     * a full file is rolled to a backup, expired files are dropped, a line logged before the start is not written.
     */
    @Test
    public void writesRollsAndExpires() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = new File(AppLogger.getLogFilePath(ctx));
        assertTrue(dir.mkdirs());
        File old = new File(dir, "old.log");
        File recent = new File(dir, "recent.log");
        Files.write(old.toPath(), new byte[]{1});
        Files.write(recent.toPath(), new byte[]{1});
        long day = 24 * 3600 * 1000L;
        old.setLastModified(System.currentTimeMillis() - 4 * day);
        recent.setLastModified(System.currentTimeMillis() - day);

        AppLogger.logInfo("before init");
        Robolectric.buildActivity(MainActivity.class).setup();
        char[] big = new char[1024 * 1024];
        Arrays.fill(big, 'x');
        for (int i = 0; i < 10; i++) {
            AppLogger.logWarn(new String(big));
        }
        AppLogger.logError("tag", "last line");

        // the expiry pass runs when the log file is opened, on the writer's thread
        for (int i = 0; i < 200 && (old.exists() || dir.listFiles().length < 3); i++) {
            Thread.sleep(50);
        }
        File[] logs = dir.listFiles();
        assertFalse(old.exists());
        assertTrue(recent.exists());
        File current = null;
        File backup = null;
        for (File f : logs) {
            if (f.getName().endsWith(".log") && !f.equals(recent)) {
                current = f;
            } else if (!f.equals(recent)) {
                backup = f;
            }
        }
        String text = waitForText(current, "last line");
        assertTrue(text.contains("/log: "));
        assertFalse(text.contains("before init"));
        assertTrue(backup.length() >= 10L * 1024 * 1024);
        assertEquals(3, dir.listFiles().length);
    }

    private static String waitForText(File f, String s) throws Exception {
        String text = "";
        for (int i = 0; i < 100 && !text.contains(s); i++) {
            Thread.sleep(50);
            text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        return text;
    }
}
