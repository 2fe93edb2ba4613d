package galveRel.compositionQueue.common.image.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import android.util.LruCache;

/**
 * Stores and retrieves Bitmaps by key, backed by an LruCache2.
 */
public final class BitmapCache {

    private LruCache<String, Bitmap> cache;

    /**
     * Sets the cache size to one eighth of the maximum memory, in kilobytes.
     */
    public BitmapCache() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        initCache(cacheSize);
    }

    /**
     * Sets the cache size.
     * @param cacheSize maximum size of the cache, in kilobytes
     */
    public BitmapCache(int cacheSize) {
        initCache(cacheSize);
    }

    @SuppressLint("NewApi")
	private void initCache(final int validatedCacheSize) {

        cache = new BitmapLruCache(BitmapCache.this, validatedCacheSize);
    }

    /**
     * A Bitmap lookup on the Bitmap cache.
     * 
     * @param url String representing the url of the image, used as the key
     * @return Bitmap representation of the image (or null)
     */
    public Bitmap get(final String url) {
        return cache.get(url);
    }

    /**
     * Places a Bitmap in the cache if none is stored under the key yet.
     * 
     * @param url String representing the url of the image, used as the key
     * @param bitmap Bitmap representation of the image    
     */
    public void put(final String url, final Bitmap bitmap) {
        if (get(url) == null) {
            cache.put(url, bitmap);
        }
    }

}
