package galveRel.compositionQueue.logging.image;

import android.graphics.Bitmap;

/**
 * @Description Abstraction that unifies cache lookups and fetch from network or disk.
 * The concrete implementation {@code ImageFetcher} handles the low‑level I/O.
 */

public interface ImageSource
{ 
	byte[] getBytes(final String url);
	
	Bitmap getBitmap(final String url);
	
}
