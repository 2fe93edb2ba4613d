/*
 * Hosts a zoomable image with a border view stacked over it, both filling the layout, and loads
 * image files into the image. loadImage reads the file's EXIF orientation, decodes the file
 * through its descriptor, rotates the bitmap by that angle and hands it to the image view. On any
 * failure it logs and leaves the current image in place. The image's horizontal padding and the
 * overlay's border width share one size, converted from dp at construction.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import java.io.FileDescriptor;
import java.io.FileInputStream;

public class RotatedImageLayout extends RelativeLayout {
    private ZoomImageView image;
    private BorderView overlay;
    /**
     * Tag used when logging caught exception messages in loadImage.
     */
    private String logTag = StringDecoder.INPUT_STATE_IDLE((byte) - 105, new byte[]{}, new byte[]{});

    /**
     * Holds a dp amount until the constructor replaces it with the matching pixel count.
     */
    private int imageSize = 20;



    public RotatedImageLayout(Context context, AttributeSet attr) {
        super(context, attr);
        this.image = new ZoomImageView(context);
        this.overlay = new BorderView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(this.image, layoutParams);
        // The overlay is added after the image, so it is drawn on top of it.
        addView(this.overlay, layoutParams);
        // applyDimension returns a float and the cast truncates it: 20 dp gives 30 px at density
        // 1.5 and 40 px at density 2.0.
        imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.imageSize, getResources().getDisplayMetrics());
        this.image.setHorizontalPadding(imageSize);
        this.overlay.setBorderWidth(imageSize);
    }

    /**
     * Reads the exif orientation of a file.
     * @param fileName path of the image file
     * @return 0=not rotated, xx=rotation in degree
     */
    private static int getExifRotation(String fileName) {
        int rotate = 0;
        // A null or empty path skips EXIF reading and reports no rotation.
        if(TextUtils.isEmpty(fileName)) {
            return rotate;
        }
        try {
            ExifInterface exif = new ExifInterface(fileName);
            String orientString = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) - 105, new byte[]{});
            int orientation = exif.getAttributeInt(orientString, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation values map to an angle; normal, flipped or transposed
            // orientations leave 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            } 
        } catch (Exception E) {
            // Unreadable files or EXIF errors count as no rotation, so the load still proceeds.
            rotate = 0;
        }
        return rotate;
    }

    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        if(source == null) {
            return null;
        }
        // createBitmap maps the source bounds through this matrix and fits the result, so a 90 or
        // 270 degree turn swaps the sides, e.g. 400x300 becomes 300x400.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Only stores the value: the padding and border width applied in the constructor are not
     * recalculated, and the value is not converted from dp.
     */
    public void setImageSize(int size) {
        this.imageSize = size;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void loadImage(String path, boolean as_blur) {
        Bitmap bitmap = null;
        try {
            AppLogger.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) - 105), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) - 105, new byte[]{}) + path);
            int exifRotation = getExifRotation(path);
            AppLogger.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) - 105), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) - 105, new byte[]{}) + exifRotation);
            FileInputStream fis = new FileInputStream(path);
            AppLogger.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) - 105), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) - 105));
            FileDescriptor purge_avoid_lint = fis.getFD();
            // A null result, as for non-image data, leaves bitmap null, so the view keeps its
            // current image.
            Bitmap decoded = BitmapFactory.decodeFileDescriptor(purge_avoid_lint);
            fis.close();
            if(decoded != null) {
                if(exifRotation != 0) {
                    bitmap = rotateBitmap(decoded, exifRotation);
                } else {
                    // An angle of 0 still goes through rotateBitmap, so every decoded bitmap takes
                    // the same path.
                    bitmap = rotateBitmap(decoded,0);
                }
            }
        } catch (Exception exception) {
            // A failure in reading, decoding or rotating is logged, and control falls through with
            // bitmap still null, so no image is set; the method returns early only if logging
            // itself throws.
            try {
                AppLogger.logDebug(logTag, exception.getMessage());
            } catch(Exception inner_exception) {
                AppLogger.logDebug(logTag, inner_exception.getMessage());
                return;
            }
        }
        try {
            // Setting the image has its own guard, so an error raised by the view is logged
            // instead of reaching the caller.
            if(bitmap != null) {
                this.image.setImageBitmap(bitmap);
            }
        } catch (Exception exception) {
            AppLogger.logDebug(logTag, exception.getMessage());
        }
    }

    public Bitmap getBitmap() {
        // Delegates to the image view; this layout keeps no reference of its own to the loaded
        // bitmap.
        return this.image.getVisibleBitmap();
    }
}
