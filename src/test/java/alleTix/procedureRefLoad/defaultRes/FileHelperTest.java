/*
 * Checks that FileHelper creates a nested directory path, accepts a second request for the same
 * path, and returns null when asked to read a file that does not exist.
 */
package alleTix.procedureRefLoad.defaultRes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void makesDirectoriesAndReadsNothingFromAMissingFile() {
        File slot = new File(folder.getRoot(), "saves/slot1");
        FileHelper.createDirectory(slot.getPath());
        // Asking again for a directory that already exists must not fail or remove it.
        FileHelper.createDirectory(slot.getPath());
        assertTrue(slot.isDirectory());
        assertNull(FileHelper.readFile(new File(slot, "none.sav").getPath()));
    }
}
