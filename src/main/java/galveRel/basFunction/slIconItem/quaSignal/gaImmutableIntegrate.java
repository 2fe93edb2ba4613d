/*
 * Handles the results of camera, crop and file-pick activities and offers bitmap downsampling
 * helpers. handleActivityResult picks a path by request code. Camera paths come from an intent
 * extra, are sent to MediaScanNotifier and then go to the native literalRandomInitialize. Picked
 * URIs are turned into file paths by getRealPathFromIntent and queryFilePath, which query the
 * content resolver of the activity returned by flexibilityCo.getActivity(). Static fields such as
 * imagePath and cropPath carry state between the code that launches these activities and the code
 * that handles their results.
 */
package galveRel.basFunction.slIconItem.quaSignal;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import galveRel.basFunction.slIconItem.flexibilityCo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class gaImmutableIntegrate {

    private static final String TAG = gaImmutableIntegrate.class.getSimpleName();

    /**
     * Request codes that tell handleActivityResult which activity produced a result, so activities
     * must be started with these same values.
     */
    public static final int REQUEST_CROP = 10110, REQUEST_CAMERA = 3011, REQUEST_PICK_FILE = 20110;
    public static final String EXTRA_PATH_KEY = flexibilityCo.INPUT_STATE_FOUR + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3a, new byte[]{});
    /**
     * Target size used only by compressFileInPlace when it chooses a sample size.
     */
    private static int thumbWidth = 100, thumbHeight = 100;

    public static Uri cameraImageUri;
    /**
     * Start as empty strings rather than null; imagePath is set from camera results, and cropPath
     * must be set before a crop result arrives.
     */
    public static String imagePath = "", cropPath = "";

    public static void onPickedUri(Uri pickedUri) {
    }

    public static void onPickedPath(String pickedPath, boolean isCropResult) {
    }

    private static String getPathFromData(Intent data) {
        Uri uri = data.getData();
        AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}) + uri.getPath());
        return queryFilePath(uri, null);
    }

    /**
     * Reads one column from the first row of the query; returns "" when the cursor is null, has no
     * rows, or the query throws.
     */
    private static String queryFilePath(Uri uri, String selection) {
        Activity context = flexibilityCo.getActivity();

        String path = "";
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{})));
                }
                cursor.close();
            }
        } catch (Exception exc) {
            AppLogger.logDebug(TAG, exc.getMessage());
        }
        return path;
    }

    /**
     * Decodes in two passes: the first reads only the bounds, the second decodes the pixels
     * downsampled. The result is re-encoded as JPEG at requestedQuality and overwrites the
     * original file.
     */
    public static void compressFileInPlace(String filename, int requestedQuality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        double power = 1;
        // A square image matches neither branch, so power stays 1 and the sample size becomes 2.
        if (width > height && width > thumbWidth) {
            power = (int) (((float) width) / thumbWidth);
        } else if (width < height && height > thumbHeight) {
            power = (int) (((float) height) / thumbHeight);
        }
        // Example: 4000x3000 gives power 4000/100 = 40, so inSampleSize is 41; 150x100 gives 1
        // after truncation, so it becomes 2.
        options.inSampleSize = (int) (power + 1);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;

        Bitmap finalFile = BitmapFactory.decodeFile(filename, options);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalFile.compress(Bitmap.CompressFormat.JPEG, requestedQuality, bytes);
        try {
            // Writes back to the same filename, so the full-size original is replaced.
            FileOutputStream so = new FileOutputStream(new File(filename));
            bytes.writeTo(so);
            so.flush();
            so.close();
        } catch (Exception exc) {
            AppLogger.logDebug(TAG, exc.getMessage());
        }
    }

    /**
     * Implemented in native code; in this class it is called only with the camera image path.
     */
    public static native void literalRandomInitialize(String filePath);

    /**
     * The outer catch logs any exception, including one thrown while resolving a picked path, so
     * callers never see a failure.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Activity context = flexibilityCo.getActivity();
        try {
            AppLogger.logVerbose(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3a) + resultCode);
            switch (requestCode) {
                case REQUEST_CAMERA:
                    if (resultCode == Activity.RESULT_OK) {
                        // The path is read from the result intent's extra, not from
                        // cameraImageUri.
                        imagePath = data.getStringExtra(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3a, new byte[]{}));
                        AppLogger.logDebug(TAG, imagePath);
                        try {
                            File tempFile = new File(imagePath);
                            // Constructing the notifier is enough, because it connects and scans
                            // asynchronously. If the path is null, new File throws, and the inner
                            // catch handles it.
                            new MediaScanNotifier(context, tempFile);
                        } catch (Exception e) {
                            AppLogger.logDebug(TAG, e.getMessage());
                        }

                        // Swaps a null path for "" so the native call still gets a string.
                        if (imagePath == null) imagePath = "";

                        literalRandomInitialize(imagePath);
                    }
                    break;
                case REQUEST_CROP:
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3a) + cropPath);
                            // The result intent is not read here; only the previously stored
                            // cropPath is passed on.
                            onPickedPath(cropPath, true);
                        } catch (Exception exc) {
                            AppLogger.logDebug(TAG, exc.getMessage());
                        }
                    }
                    break;
                case REQUEST_PICK_FILE:
                    AppLogger.logVerbose(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3a));
                    if (resultCode == Activity.RESULT_OK) {
                        // May return null if the URI matches none of the branches in
                        // getRealPathFromIntent.
                        String filePath = getRealPathFromIntent(data);
                        AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3a) + filePath);
                        onPickedPath(filePath, false);
                    }
                    break;
            }
        } catch (Exception exc) {
            AppLogger.logDebug(TAG, exc.getMessage());
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getRealPathFromIntent(Intent data) {
        Activity context = flexibilityCo.getActivity();
        Uri uri = data.getData();
        String filePath = null;
        AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3a, new byte[]{}) + uri.toString());
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3a).equals(uri.getAuthority())) {
                String[] split = docId.split(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3a));
                // Needs the document id to contain the split separator. Otherwise split[1] throws,
                // and the exception ends up in handleActivityResult's catch.
                final String fileID = split[1];
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                // Looks up the id in external images through a selection string instead of a
                // direct URI.
                final String selection = StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}) + fileID;
                filePath = queryFilePath(contentUri, selection);
            } else if (StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                // Long.valueOf throws if the document id is not numeric, and the exception
                // propagates to the caller.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{})), Long.valueOf(docId));
                filePath = queryFilePath(contentUri, null);
            }
        } else if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3a, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            filePath = queryFilePath(uri, null);
        } else if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3a, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // Uses the URI path as the file path directly, with no resolver query.
            filePath = uri.getPath();
        }
        return filePath;
    }

    public static void projectRestriction(int width, int height) {

    }

    public static void scroMagicPop(int l, int t) {

    }

    public static void onActivityCreated(Activity context, Bundle savedInstanceState) {

    }

    /**
     * Reads the bounds first, then decodes with inSampleSize set to the larger of width/reqWidth
     * and height/reqHeight, truncated. Example: 4000x3000 with a request of 800x600 gives ratios
     * 5.0 and 5.0, so inSampleSize is 5. Returns null if decoding throws.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        Bitmap res = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(filePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            float withRatio = 0;
            float heightRatio = 0;
            // When the image already fits, both ratios stay 0, so inSampleSize is 0 and the
            // decoder treats that like 1 (full size).
            if (width > reqWidth || height > reqHeight) {
                withRatio = (float) width / reqWidth;
                heightRatio = (float) height / reqHeight;
                AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3a, new byte[]{}) + width);
                AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}) + height);
                AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}) + reqWidth);
                AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3a, new byte[]{}) + reqHeight);
            }
            options.inJustDecodeBounds = false;
            float ratio = Math.max(withRatio, heightRatio);
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}) + withRatio);
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3a) + heightRatio);
            options.inSampleSize = (int) ratio;
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}) + ratio);
            res = new WeakReference<Bitmap>(BitmapFactory.decodeFile(filePath, options)).get();
        } catch (Exception exc) {
            AppLogger.logDebug(TAG, exc.getMessage());
        }
        return res;
    }

    /**
     * Appends a suffix to the path and creates an empty file, but only if none exists. The new
     * file is then passed to the media scanner; an existing file is neither touched nor scanned.
     * Creation errors are logged.
     */
    public static void createAndScanFile(Context context, String absImagePath) {
        File file = new File(absImagePath + StringDecoder.decodeKeyFirst((byte) 0x3a, new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
                new MediaScanNotifier(context, file);
            } catch (Exception e) {
                AppLogger.logDebug(TAG, e.getMessage());
            }
        }
    }

    public static void release() {

    }

}
