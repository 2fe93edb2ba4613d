package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.widget.ImageView;

import com.evvotor.royaldefense.R;

import galveRel.compositionQueue.logging.image.BitmapCache;

/** The start overlay's images: the spinner, the logo, and a logo fetched from a URL by the image loader. */
class ImageLoader {

    static int getRotatingImageId() {
        return R.drawable.overlay_spinner;
    }

    static int getOverlayImageId(Activity activity) {
        return R.drawable.overlay_logo;
    }

    static void loadImage(final String url, final ImageView imageView) {
        BitmapCache.getInstance(imageView.getContext()).display(imageView, url);
    }
}
