/*
 * Bitmap LRU cache whose entries are weighed by pixel memory: below SDK 11 by row bytes times
 * height, otherwise by byte count divided by 1024.
 */
package galveRel.compositionQueue.executor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import galveRel.compositionQueue.device.envcheck.DeviceInfo;

class BitmapLruCache extends LruCache2<String, Bitmap> {

	final BitmapCache owner;

	BitmapLruCache(BitmapCache owner, int maxSize) {
		super(maxSize);
		this.owner = owner;
	}

	@Override
	@SuppressLint("NewApi")
	protected int sizeOf(String key, Bitmap value) {
		super.sizeOf(key, value);
		return DeviceInfo.getSdkVersion() < 11 ? value.getRowBytes() * value.getHeight() : value.getByteCount() / 1024;
	}
}
