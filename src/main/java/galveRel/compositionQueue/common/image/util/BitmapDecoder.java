/*
 * Static helpers that turn byte arrays, files, raw resources and streams into Bitmaps. The sized
 * variants decode twice: first with inJustDecodeBounds set, which fills options with the image
 * dimensions without allocating pixels, then again with the options that
 * SampleSizeCalc.computeSampleSize derives from those dimensions and the requested width and
 * height. Streams are read fully into a byte array first, because a stream can be read only once
 * and both passes need the data.
 */
package galveRel.compositionQueue.common.image.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import galveRel.compositionQueue.device.envcheck.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class BitmapDecoder {

	
	/**
	 * Decodes at full size with default options.
	 */
	public static Bitmap decode(byte[] bufferData, int offset, int length) {
        return BitmapFactory.decodeByteArray(bufferData, offset, length);
    }

	
	public static Bitmap decode(Resources resources, int id, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // The raw resource stream goes to the padded-stream variant with a null padding rect, so
        // it is buffered and sampled there.
        return decode(resources.openRawResource(id), null, width, height);
    }
	
	 public static Bitmap decode(String fileName, int width, int height) {
	        // Calculate inSampleSize
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inJustDecodeBounds = true;
	        BitmapFactory.decodeFile(fileName, options);
	        // The file is read twice, once per pass, so it must stay unchanged between the two
	        // calls.
	        return BitmapFactory.decodeFile(fileName, SampleSizeCalc.computeSampleSize(options, width, height));
	    }

	    
	    public static Bitmap decode(byte[] bufferData, int offset, int length, int width, int height) {
	        // Calculate inSampleSize
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inJustDecodeBounds = true;
	        BitmapFactory.decodeByteArray(bufferData, offset, length, options);
	        return BitmapFactory.decodeByteArray(bufferData, offset, length, SampleSizeCalc.computeSampleSize(options, width, height));
	    }

	    
	    public static Bitmap decode(InputStream bitmapInput, int width, int height) {
	    	byte[] bytes = FileUtils.readStreamAsBytes(bitmapInput);
	    	// Offset 0 and the full array length make the whole buffered stream the decode range.
	    	return decode(bytes, 0, bytes.length, width, height);
	    }
	    
	    public static Bitmap decode(InputStream bitmapInput, Rect padding, int width, int height) {
	        // Calculate inSampleSize
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inJustDecodeBounds = true;
	        byte[] bytes = FileUtils.readStreamAsBytes(bitmapInput);
	        // Each pass gets a fresh ByteArrayInputStream over the same bytes, so the second
	        // decode starts from the beginning.
	        BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), padding, options);
	        return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), padding, SampleSizeCalc.computeSampleSize(options, width, height));
	    }
}
