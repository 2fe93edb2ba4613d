/*
 * Downscales and reorients an image file, writes it as a quality-100 JPEG into outputDir, and
 * returns the new file's absolute path, or null on failure. compressFile first reads only the
 * image bounds and derives a sample size through calculateSampleSize and computeSampleSize from
 * maxWidth and maxHeight. It then decodes the sampled bitmap and applies the rotation and mirror
 * from readExifInfo through a Matrix. Finally it hands the bitmap to saveBitmap under a name from
 * generateFileName. Errors are logged through AppLogger under TAG rather than thrown.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.decode;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ImageCompressor extends Compressor {

	private static final String TAG = StringDecoder.decodeKeyFirst(
			(byte) 0x0B,
			new byte[] {},
			new byte[] {}
	);

	/**
	 * outputDir is created on demand by compressFile; maxWidth and maxHeight give both the minimum
	 * side length and the pixel budget used for sampling.
	 */
	private File outputDir;
	private int maxWidth, maxHeight;

	public ImageCompressor(final File outputDir, final int maxWidth,
	                       final int maxHeight) {
		this.outputDir = outputDir;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	/**
	 * lowerBound is the smallest factor that keeps the pixel count within maxNumOfPixels, and
	 * upperBound is the largest factor that keeps both sides at least minSideLength. Passing -1
	 * disables a limit, giving defaults of 1 and 128. Example: for 4000x3000 with minSideLength
	 * 1080 and a budget of 2073600, lowerBound is ceil(sqrt(5.79)) = 3 and upperBound is min(3, 2)
	 * = 2.
	 */
	private static int computeSampleSize(final BitmapFactory.Options options,
	                                     final int minSideLength, final int maxNumOfPixels) {
		final double w = options.outWidth;
		final double h = options.outHeight;
		final int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		final int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(
				Math.floor(w / (double) minSideLength),
				Math.floor(h / (double) minSideLength)
		);

		// In the example above, 2 < 3, so the pixel budget wins and 3 is returned.
		if (upperBound < lowerBound) {
			// return the larger one when there is no overlapping zone.
			return lowerBound;
		}

		// With overlapping bounds, no limits gives 1, only a pixel limit gives lowerBound, and any
		// side limit gives upperBound, the coarsest factor that still keeps the minimum side.
		if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
			return 1;
		} else if (minSideLength == -1) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}

	public static int calculateSampleSize(final BitmapFactory.Options options,
	                                      final int minSideLength, final int maxNumOfPixels) {
		final int initialSize = computeSampleSize(options, minSideLength,
				maxNumOfPixels);

		// Small factors round up to the next power of two (3 becomes 4, 5 becomes 8); larger ones
		// round up to a multiple of 8 (10 becomes 16).
		int roundedSize;
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}

		return roundedSize;
	}

	/**
	 * Maps the EXIF orientation value to degrees plus a mirror flag. Unknown values fall to the
	 * default case, and an IOException is logged, leaving 0 degrees and no flip.
	 */
	private static ExifInfo readExifInfo(final String pathName) {
		int rotation = 0;
		boolean flip = false;

		try {
			final ExifInterface exif = new ExifInterface(pathName);
			final int exifRotation = exif.getAttributeInt(
					StringDecoder.decodeKeyMiddle(
							new byte[] {},
							(byte) 0x0B, new byte[] {}
					),
					ExifInterface.ORIENTATION_NORMAL
			);
			switch (exifRotation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
				// Transposed and transverse orientations are expressed as a rotation combined with
				// a mirror; the vertical flip is expressed as 180 degrees plus a horizontal
				// mirror.
				case ExifInterface.ORIENTATION_TRANSPOSE:
					rotation = 270;
					flip = true;
					break;
				case ExifInterface.ORIENTATION_TRANSVERSE:
					rotation = 90;
					flip = true;
					break;
				case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
					flip = true;
					break;
				case ExifInterface.ORIENTATION_FLIP_VERTICAL:
					rotation = 180;
					flip = true;
					break;
				default:
					break;
			}
		} catch (IOException e) {
			AppLogger.logError(TAG, e.getMessage());
		}
		return new ExifInfo(rotation, flip);
	}

	/**
	 * Returns true once compress has been called without an IOException from opening the file; the
	 * stream is closed in finally on both paths, and close errors are only logged.
	 */
	private static boolean saveBitmap(final Bitmap bitmap, final File file) {
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			return true;
		} catch (IOException e) {
			AppLogger.logError(TAG, e.getMessage());
			return false;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					AppLogger.logError(TAG, e.getMessage());
				}
			}
		}
	}

	@Override
	public String compress(final String filePath) {
		return compressFile(filePath);
	}

	/**
	 * Name is the current millis, then a decoded string, then a random number from 0 to 999; it is
	 * protected so subclasses can change naming.
	 */
	protected String generateFileName() {
		return System.currentTimeMillis()
				+ StringDecoder.decodeKeyFirst((byte) 0x0B,
				new byte[] {},
				new byte[] {}
		)
				+ new Random().nextInt(1000);
	}

	/**
	 * 进行压缩操作 返回图片绝对路径
	 *
	 */
	public String compressFile(final String filePath) {
		try {
			if (!outputDir.exists()) {
				outputDir.mkdirs();
			}
			final File outFile = new File(outputDir, generateFileName());
			// With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
			// allocating pixels; those values feed calculateSampleSize.
			final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inJustDecodeBounds = true;

			BitmapFactory.decodeFile(filePath, bitmapOptions);

			// Example: a 4000x3000 source with maxWidth 1080 and maxHeight 1920 yields an initial
			// factor of 3, rounded to 4, so it decodes as 1000x750.
			int sampleSize = calculateSampleSize(bitmapOptions,
					Math.min(maxWidth, maxHeight), maxWidth * maxHeight);
			// Clearing the flag makes the second decode return real pixels, while the same options
			// object carries the sample size.
			bitmapOptions.inJustDecodeBounds = false;
			bitmapOptions.inSampleSize = sampleSize;
			Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath,
					bitmapOptions);
			ExifInfo exif = readExifInfo(filePath);

			if (exif.rotation != 0 || exif.flipped) {
				// postScale followed by postRotate mirrors first, then rotates, matching how
				// readExifInfo splits each orientation.
				final Matrix matrix = new Matrix();
				if (exif.flipped) {
					matrix.postScale(-1, 1);
				}
				if (exif.rotation != 0) {
					matrix.postRotate(exif.rotation);
				}
				try {
					Bitmap result = Bitmap.createBitmap(scaledBitmap, 0, 0,
							scaledBitmap.getWidth(), scaledBitmap.getHeight(),
							matrix, true);
					// createBitmap can return the source itself, so the original is recycled only
					// when a new bitmap was produced.
					if (scaledBitmap != result) {
						scaledBitmap.recycle();
					}
					scaledBitmap = result;
				} catch (OutOfMemoryError e) {
					AppLogger.logError(TAG, e.getMessage());
				}
			}

			saveBitmap(scaledBitmap, outFile);
			// Frees the bitmap's pixel memory once it has been written.
			if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
				scaledBitmap.recycle();
			}

			return outFile.getAbsolutePath();
		} catch (Exception e) {
			AppLogger.logError(TAG, e.getMessage());
		}
		return null;
	}
}
