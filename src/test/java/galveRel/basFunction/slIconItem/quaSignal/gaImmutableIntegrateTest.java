/*
 * Exercises gaImmutableIntegrate through flexibilityCo's activity-result relay and through its
 * in-place compression. The first test sets a host activity and sends a camera result with the
 * cancel code and then with the OK code, expecting imagePath to change only on the second. A
 * cancelled file pick with a null intent is also passed and must not throw. The second test writes
 * a blank 1000×750 JPEG, compresses it with the value 80, and reads back only the image bounds.
 */
package galveRel.basFunction.slIconItem.quaSignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import galveRel.basFunction.slIconItem.flexibilityCo;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gaImmutableIntegrateTest {

    /** A camera result hands the photo's path on (the extra's name is hidden, ""); a cancelled one changes nothing. */
    @Test
    public void cameraResultTakesThePath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        flexibilityCo.setHostActivity(activity);
        String photo = activity.getCacheDir() + "/shot.jpg";
        flexibilityCo.onActivityResult(gaImmutableIntegrate.REQUEST_CAMERA, Activity.RESULT_CANCELED, new Intent().putExtra("", photo));
        assertEquals("", gaImmutableIntegrate.imagePath);
        flexibilityCo.onActivityResult(gaImmutableIntegrate.REQUEST_CAMERA, Activity.RESULT_OK, new Intent().putExtra("", photo));
        assertEquals(photo, gaImmutableIntegrate.imagePath);
        flexibilityCo.onActivityResult(gaImmutableIntegrate.REQUEST_PICK_FILE, Activity.RESULT_CANCELED, null);
        flexibilityCo.setHostActivity(null);
    }

    /** Compressing an ordinary 1000-pixel-wide photo in place keeps a picture of thumbnail size, not a few pixels. */
    @Test
    public void compressInPlaceKeepsAThumbnail() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1000, 750, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        gaImmutableIntegrate.compressFileInPlace(photo.getPath(), 80);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill outWidth without loading any pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        // The check asks only for at least 90 pixels of width, so any resize that keeps a
        // thumbnail passes, and one that collapses to a few pixels fails.
        assertTrue("width " + bounds.outWidth, bounds.outWidth >= 90);
    }
}
