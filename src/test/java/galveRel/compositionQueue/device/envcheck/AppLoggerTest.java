package galveRel.compositionQueue.device.envcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ByteStrings.StringDecoder;

import android.content.Context;

import galveRel.compositionQueue.util.prefs.RemoteConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    /** Lines reach a file in the log directory; a full file is rolled to a backup; expired files are dropped. */
    @Test
    public void writesRollsAndExpires() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // An earlier test in the same run may have started the log file already
        java.lang.reflect.Field started = AppLogger.class.getDeclaredField("initialized");
        started.setAccessible(true);
        started.set(null, false);
        File dir = new File(AppLogger.getLogFilePath(ctx));
        assertTrue(dir.mkdirs());
        File old = new File(dir, "old.log");
        File recent = new File(dir, "recent.log");
        Files.write(old.toPath(), new byte[]{1});
        Files.write(recent.toPath(), new byte[]{1});
        long day = 24 * 3600 * 1000L;
        old.setLastModified(System.currentTimeMillis() - 4 * day);
        recent.setLastModified(System.currentTimeMillis() - day);

        // The id kept from an earlier start (randomString's hidden alphabet is too short in this build to make one).
        RemoteConfig.getPrefs(StringDecoder.decode((byte) 95, new byte[]{-97, -4, -57, -2, 2, -74, 27, 80, 110, 53, -84},
                new byte[]{-42, -106, -90, -120, 102, -41, 100, 88})).putString(StringDecoder.decodeLeading(
                new byte[]{-100, -33, -59, 113, -104, -87, -22, -65, -1, 94}, (byte) 95,
                new byte[]{-26, -70, 32, -88, -19, -102, -54, -18, -63, 26}), "id1");
        AppLogger.logInfo("before init");
        AppLogger.initLogger(ctx, "debug");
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
            if (f.getName().startsWith("id1-") && f.getName().endsWith(".log")) {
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
