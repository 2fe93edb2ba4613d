/*
 * Static Bitmap decoding helpers, mostly using the same two-pass approach: a bounds-only decode,
 * then a decode with the sample options computed by SampleSizeCalc. A width or height of 0 means
 * no sampling, and the image is decoded at full size. decodeByteArray instead uses a fixed sample
 * factor, and TAG labels errors logged while closing its stream.
 */
package galveRel.compositionQueue.common.image.util;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import galveRel.compositionQueue.device.envcheck.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class BitmapLoader {
	
	public static Bitmap decodeStream(InputStream inputStream, int reqWidth, int reqHeight) {
	     // If either requested dimension is 0, the stream is decoded directly without buffering it
	     // into memory first.
	     if (reqWidth == 0 || reqHeight == 0) {
	         return BitmapFactory.decodeStream(inputStream);
	    } else {
	    	 byte[] bytes = FileUtils.readStreamAsBytes(inputStream);
	    	 // A non-zero size buffers the stream so that decodeByteArraySampled can read the
	    	 // bytes twice.
	    	 return decodeByteArraySampled(bytes, 0, bytes.length, reqWidth, reqHeight);
	    }
	}

	public static Bitmap decodeStream(InputStream inputStream, Rect padding, int reqWidth, int reqHeight) {
	     if (reqWidth == 0 || reqHeight == 0) {
	         return BitmapFactory.decodeStream(inputStream);
	    } else {
	         // Calculate inSampleSize
	         final BitmapFactory.Options options = new BitmapFactory.Options();
	         options.inJustDecodeBounds = true;
	         byte[] bytes = FileUtils.readStreamAsBytes(inputStream);
	         // The bounds pass and the final pass each wrap the buffered bytes in a new stream,
	         // because the first pass consumes its stream.
	         BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), padding, options);
	         return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), padding, SampleSizeCalc.computeSampleSize(options, reqWidth, reqHeight));
	    }
	}

	 private static final String TAG = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 102);

	public static Bitmap decodeByteArray(byte[] dataBytes) {
        BitmapFactory.Options opts =  new BitmapFactory.Options();
        // A sample size of 8 makes each dimension one eighth, so an 800x600 image decodes to
        // 100x75.
        opts.inSampleSize = 8;
        InputStream input = new ByteArrayInputStream(dataBytes);
        Bitmap pvtCoreBitmap = new SoftReference<Bitmap>(BitmapFactory.decodeStream(input, null, opts)).get();
        // Closing is done after decoding; an IOException is logged under TAG, and the bitmap is
        // still returned.
        try {
            input.close();
        } catch (IOException e) {
            AppLogger.logError(TAG, e.getMessage());
        }
        return pvtCoreBitmap;
    }

    public static Bitmap decodeFileSampled(String filename, int width, int height) {
        if (width == 0 || height == 0) {
            return BitmapFactory.decodeFile(filename);
        } else {
            // Calculate inSampleSize
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filename, options);
            // The file is opened twice: first only for bounds, then for the sampled decode.
            return BitmapFactory.decodeFile(filename, SampleSizeCalc.computeSampleSize(options, width, height));
        }
    }

    public static Bitmap decodeByteArraySampled(byte[] array, int start, int length, int width, int height) {
        // This checks the same zero-size rule with the condition reversed: both sizes must be
        // non-zero for sampling.
        if (width != 0 && height != 0) {
            // Calculate inSampleSize
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(array, start, length, options);
           return BitmapFactory.decodeByteArray(array, start, length, SampleSizeCalc.computeSampleSize(options, width, height));
        } else {
        	return BitmapFactory.decodeByteArray(array, start, length);
        }
    }

    public static Bitmap decodeResource(Resources resources, int id, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // The resource stream goes to the padded stream decoder with no padding, so a 0 width or
        // height decodes it at full size.
        return decodeStream(resources.openRawResource(id), null, width, height);
    }
}
