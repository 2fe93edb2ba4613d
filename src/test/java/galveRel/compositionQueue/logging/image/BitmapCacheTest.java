package galveRel.compositionQueue.logging.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;

import galveRel.compositionQueue.common.image.util.BitmapLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    /** The memory cache gives back what the splash screen put; a sampled stream decode reads its stream once. */
    @Test
    public void cachesAndDecodes() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapCache.getInstance(ctx).put("http://h/a.png", bitmap);
        assertSame(bitmap, BitmapCache.getInstance(ctx).get("http://h/a.png"));
        assertNull(BitmapCache.getInstance(ctx).get("http://h/b.png"));

        Bitmap big = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        big.compress(Bitmap.CompressFormat.PNG, 100, png);
        InputStream once = new FilterInputStream(new ByteArrayInputStream(png.toByteArray())) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        Bitmap sampled = BitmapLoader.decodeStream(once, null, 100, 100);
        assertEquals(100, sampled.getWidth());
        assertEquals(75, sampled.getHeight());
    }
}
