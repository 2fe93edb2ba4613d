/*
 * Caches Typefaces per path in a static map under a class-wide lock, so each path is loaded once.
 * Paths with a given prefix load from the file system and all others load from the app's assets.
 */
package alleTix.procedureRefLoad.defaultRes;

import ByteStrings.StringDecoder;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        // The cache is keyed by the exact path string, so different spellings of one file get
        // separate entries.
        if (!cache.containsKey(assetPath)) {
            Typeface t;
            if (assetPath.startsWith(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-2, new byte[]{}))) t = Typeface.createFromFile(assetPath);
            else t = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, t);
        }
        return cache.get(assetPath);
    }
}
