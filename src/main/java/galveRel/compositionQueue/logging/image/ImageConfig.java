/*
 * Holds the public, mutable settings shared by the image code: a placeholder bitmap, an error
 * listener, cache switches and sizes, a timeout, and the target width and height for sampled
 * decoding. ImageFetcher reads the timeout, the cache fields, the target size and the listener.
 * ViewBitmapTask reads the target size and applyOnLoad through BitmapCache.config.
 */
package galveRel.compositionQueue.logging.image;

import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

/**
 * @Description Configuration container for the image loading subsystem.
 */
@SuppressLint("NamingConventionWarning")
public final class ImageConfig
{
    public Bitmap placeholderBitmap;

    // ── Callbacks ───────────────────────────────────────────────────
    public ErrorListener errorListener;

    final public boolean memoryCacheEnabled = true;
    public int memoryCacheSizeKb;

    // ── Network / timeouts ──────────────────────────────────────────
    public int timeoutMillis = 5000;

    // ── Image sizing ────────────────────────────────────────────────
    public int reqWidth = 300;
    public int reqHeight = 290;

    // ── Behaviour flags ─────────────────────────────────────────────
    public boolean debugEnabled = false;
    public boolean applyOnLoad = true;

    // ── Disk cache ──────────────────────────────────────────────────
    public String cacheDir = StringDecoder.decode(new byte[]{},
            (byte) 32, new byte[]{});
    public boolean diskCacheEnabled = true;
    /**
     * 10 * 1024 * 1024 = 10,485,760. It is passed with cacheDir to the DiskCache constructor.
     */
    public int diskCacheSize = 10 * 1024 * 1024;

    public static final int maxValue = Integer.MAX_VALUE;

    // ─────────────────────────────────────────────────────────────────
    public ImageConfig()
    {
        // maxMemory() is in bytes, so dividing by 1024 gives kilobytes; a 256 MB heap yields
        // 262,144.
        memoryCacheSizeKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
    }

}
