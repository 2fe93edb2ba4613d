package galveRel.compositionQueue.logging.image;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The image loader's shared cache: pictures kept in memory by URL, sized by the loader's config.
 */
public final class BitmapCache {
    static ImageConfig config = new ImageConfig();
    private static BitmapCache instance;
    private final galveRel.compositionQueue.common.image.util.BitmapCache memory;

    private BitmapCache(Context context) {
        memory = new galveRel.compositionQueue.common.image.util.BitmapCache(config.memoryCacheSizeKb / 8);
    }

    public static synchronized BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache(context);
        }
        return instance;
    }

    public Bitmap get(String url) {
        return memory.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        memory.put(url, bitmap);
    }
}
