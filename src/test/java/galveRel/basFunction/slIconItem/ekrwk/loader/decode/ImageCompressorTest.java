/*
 * Writes an 800x600 red PNG and runs ImageCompressor with a 200x200 bound and an output directory
 * that does not exist yet. It then checks where the result went and, by decoding only the bounds,
 * what size it has.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageCompressorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An 800x600 picture shrinks by a power of two to fit 200x200 into the output dir. */
    @Test
    public void shrinksIntoOutputDir() throws Exception {
        File src = tmp.newFile("in.png");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(src)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The test never creates this directory, so the compressor has to make it.
        File outDir = new File(tmp.getRoot(), "out");
        ImageCompressor compressor = new ImageCompressor(outDir, 200, 200);

        String path = compressor.compress(src.getPath());
        assertTrue(path.startsWith(outDir.getPath()));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // A factor of 4 turns 800x600 into 200x150. A factor of 2 would leave 400x300, still over
        // the bound, and the height keeps the 4:3 ratio.
        assertEquals(200, o.outWidth);
        assertEquals(150, o.outHeight);
    }
}
