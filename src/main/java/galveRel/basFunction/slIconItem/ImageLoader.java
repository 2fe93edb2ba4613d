package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.evvotor.royaldefense.R;

import java.io.InputStream;
import java.net.URL;

/** The start overlay's images: the spinner, the logo, and a logo fetched from a URL. */
class ImageLoader {

    static int getRotatingImageId() {
        return R.drawable.overlay_spinner;
    }

    static int getOverlayImageId(Activity activity) {
        return R.drawable.overlay_logo;
    }

    static void loadImage(final String url, final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
