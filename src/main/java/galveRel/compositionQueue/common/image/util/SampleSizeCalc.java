package galveRel.compositionQueue.common.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import galveRel.basFunction.slIconItem.ekrwk.loader.decode.ImageCompressor;

/**
 * Sample sizes for decoding a picture near a requested size.
 */
public final class SampleSizeCalc {
    private SampleSizeCalc() {
    }

    /** Sets the sample size for the bounds in {@code options} and turns them into decode options. */
    public static BitmapFactory.Options computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        options.inSampleSize = ImageCompressor.calculateSampleSize(options, Math.min(reqWidth, reqHeight),
                reqWidth * reqHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    /** The bitmap scaled down to fit the requested size (unchanged when it already fits). */
    public static Bitmap sampleBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
