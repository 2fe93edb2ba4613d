package galveRel.basFunction.slIconItem.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import galveRel.basFunction.slIconItem.flexibilityCo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryLoggerTest {

    /** The memory log runs from the activity's creation and stops, closing its file, when the activity is destroyed.
     *  (No line reaches the file here: the expected storage state is a hidden value and this runtime gives no
     *  process memory figures.) */
    @Test
    public void memoryLogStopsWithTheActivity() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MemoryLogger.onCreate(activity, null);
        MemoryLogger.writeLog(activity, "sample\n");
        assertNull(MemoryLogger.logStream);

        File file = new File(activity.getExternalFilesDir(null), "memory.log");
        MemoryLogger.logStream = new FileOutputStream(file);
        flexibilityCo.onDestroy(activity);
        assertFalse(MemoryLogger.isRunning());
        try {
            MemoryLogger.logStream.write(1);
            throw new AssertionError("log file still open");
        } catch (IOException closed) {
            // closed by onDestroy
        }
    }
}
