package galveRel.compositionQueue.device.envcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    /** A file made from a folder and a name lands inside that folder of the app's external files. */
    @Test
    public void createFileInsideFolder() {
        Context ctx = RuntimeEnvironment.getApplication();
        Context before = AppLogger.appContext;
        AppLogger.appContext = ctx;
        try {
            File f = FileUtils.createFile("sub", "a.txt");
            assertEquals(new File(ctx.getExternalFilesDir(null), "sub/a.txt"), f);
            assertTrue(f.isFile());
        } finally {
            AppLogger.appContext = before;
        }
    }
}
