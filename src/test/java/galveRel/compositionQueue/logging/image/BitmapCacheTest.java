package galveRel.compositionQueue.logging.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import galveRel.compositionQueue.enumGa.MainActivity;

import galveRel.compositionQueue.common.image.util.BitmapLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /**
     * display() shows a picture held in memory at once, sized to the config; another URL is loaded by a ViewBitmapTask
     * in the background through the ImageFetcher (in this build the hidden request method is empty, so the fetch ends
     * in the error listener before any request is sent and the view stays empty).
     */
    @Test
    public void displaysFromMemoryAndLoadsInBackground() throws Exception {
        Context ctx = Robolectric.buildActivity(MainActivity.class).setup().get();
        BitmapCache loader = BitmapCache.getInstance(ctx);
        loader.put("http://h/big.png", Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        ImageView shown = new ImageView(ctx);
        loader.display(shown, "http://h/big.png");
        Bitmap onView = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(300, onView.getWidth());
        assertEquals(200, onView.getHeight());

        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/b.png").toString();
        List<String> errors = new ArrayList<>();
        BitmapCache.config.diskCacheEnabled = false;
        BitmapCache.config.errorListener = (failed, message) -> errors.add(failed + " " + message);
        ImageView loading = new ImageView(ctx);
        loader.display(loading, url);
        for (int i = 0; i < 200 && loader.pendingTasks.size() > 0 && errors.isEmpty(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url + " Invalid HTTP method: ", errors.get(0));
        assertEquals(url, loading.getTag());
        assertNull(loading.getDrawable());
        assertEquals(0, server.getRequestCount());
        server.shutdown();
    }
}
