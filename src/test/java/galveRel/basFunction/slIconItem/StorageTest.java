package galveRel.basFunction.slIconItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import galveRel.basFunction.slIconItem.util.CryptoFileUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /** The game's folder is made under the app's files; installed packages are found; listings, the signature
     *  hash and the encrypted asset read give nothing for missing input (the digest and charset names are hidden). */
    @Test
    public void storagePathsPackagesAndAssets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        flexibilityCo.setHostActivity(activity);
        flexibilityCo.initStoragePaths(activity);
        File dir = new File(flexibilityCo.pollForm());
        assertTrue(dir.isDirectory());
        assertTrue(dir.getName().endsWith(activity.getPackageName()));

        assertTrue(flexibilityCo.isPackageInstalled(activity, activity.getPackageName()));
        assertFalse(flexibilityCo.isPackageInstalled(activity, "com.example.absent"));
        assertEquals("", flexibilityCo.perSpecification(""));
        assertEquals("", flexibilityCo.perSpecification("missing/ "));
        assertNull(flexibilityCo.computeSignatureHash(activity));
        assertEquals("", CryptoFileUtil.decryptAsset(activity, "missing.dat"));
        flexibilityCo.setHostActivity(null);
    }
}
