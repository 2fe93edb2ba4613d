package galveRel.basFunction.slIconItem.loading;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomImageViewTest {

    /** A wide picture larger than the crop square both ways starts scaled to cover the square, not to fit the screen. */
    @Test
    public void widePictureCoversTheCropSquare() {
        Context app = RuntimeEnvironment.getApplication();
        // the window service's name is hidden ("") in this build: answer it as the device does
        Context ctx = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(name.isEmpty() ? Context.WINDOW_SERVICE : name);
            }
        };
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        ZoomImageView view = new ZoomImageView(ctx);
        view.setHorizontalPadding(20);
        view.setImageBitmap(Bitmap.createBitmap(1600, 400, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, screen.widthPixels, screen.heightPixels);
        view.onGlobalLayout();
        int side = screen.widthPixels - 40;
        assertTrue(400 * view.getCurrentScale() + " < " + side, 400 * view.getCurrentScale() >= side - 0.5f);
    }
}
