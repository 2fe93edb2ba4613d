package galveRel.compositionQueue.common.image.util;

import android.graphics.Bitmap;

import android.util.LruCache;
import galveRel.compositionQueue.device.envcheck.DeviceInfo;

/**
 * The LruCache used for Bitmap images, measuring entries in kilobytes.
 * Bitmap.getByteCount() is used from API 12 on; earlier versions
 * compute the size from the row bytes and height.
 */
class BitmapLruCache extends LruCache<String, Bitmap> {

    /**
     * The owning cache instance.
     */
    final BitmapCache bitmapCache;

    /**
     * @param maxSize int representing maximum size the cache should scale to.
     */
    BitmapLruCache(final BitmapCache bitmapCache, final int maxSize) {
        super(maxSize);
        this.bitmapCache = bitmapCache;
    }

    /**
     * Returns the size of a bitmap in kilobytes.
     * @param key String
     * @param value Bitmap 
     */
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return ((DeviceInfo.getSdkVersion() >= 12) 
        		? value.getByteCount() 
        		: value.getRowBytes() * value.getHeight()) / 1024;
    }
}
