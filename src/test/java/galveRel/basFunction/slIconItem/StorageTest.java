package galveRel.basFunction.slIconItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;
import galveRel.compositionQueue.enumGa.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /** The game's start makes its writable folder, named after the app; the game finds installed packages and lists
     *  an asset folder (a framework one with a single file: the app has no assets). */
    @Test
    public void gameFolderPackagesAndAssets() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File dir = new File(taAssignmentCombo.pollForm());
        assertTrue(dir.isDirectory());
        assertTrue(dir.getName().endsWith(game.getPackageName()));

        assertTrue(flexibilityCo.isPackageInstalled(game, game.getPackageName()));
        assertFalse(flexibilityCo.isPackageInstalled(game, "com.example.absent"));
        assertEquals("android-weberror.png", flexibilityCo.perSpecification("webkit"));
    }
}
