/*
 * Coordinates sharing content through an Android chooser. The set*Async methods wrap each value in
 * a small task and post it after a 50 ms delay, and those tasks write into the static ShareState.
 * launchShare then posts ShareIntentTask on the main looper after 500 ms; that task reads
 * ShareState, builds the intent, and marks a share as pending with a timestamp. onShareComplete
 * consumes that pending flag and reports the outcome through ShareState.notifyCallback. The
 * activity saved by init is the context used both to resolve image URIs and to start the chooser.
 */
package galveRel.basFunction.slIconItem.share;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import galveRel.basFunction.slIconItem.deCursorPop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ShareHelper {
    private static final String logTag = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -103, new byte[]{});
    private static final int postDelayMs = 50;
    private static final int shareTimeoutMs = 4000;
    static Activity activity;
    /**
     * Set by ShareIntentTask when the chooser starts; onShareComplete compares the elapsed time
     * against shareTimeoutMs and clears pendingShare, so one launch reports only once.
     */
    static long lastShareTime = 0;
    static boolean pendingShare = false;

    public static void setTargetAsync(String str) {
        postToMain(new ReleaseTask(str));
    }

    public static void onActivityAttached(Activity activity2) {
        AppLogger.logVerbose(logTag, StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -103, new byte[]{}));
    }

    /**
     * Turns a path into a content URI. It returns null on empty input and parses the string as-is
     * for either recognized prefix. An existing file gets a FileProvider URI whose authority is
     * the package name. A matching asset is re-encoded as a JPEG temp file in the cache dir. Any
     * failure is logged and yields null.
     */
    static Uri resolveShareUri(Context context, String str) {
        if (TextUtils.isEmpty(str)) return null;
        try {
            if (str.startsWith(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -103, new byte[]{}))
                    || str.startsWith(StringDecoder.INPUT_STATE_IDLE((byte) -103, new byte[]{}, new byte[]{}))) return Uri.parse(str);

            File file = new File(str);
            if (file.exists()) return FileProvider.getUriForFile(context, context.getPackageName(), file);

            if (str.contains(StringDecoder.INPUT_STATE_IDLE((byte) -103, new byte[]{}, new byte[]{}))) {
                // Strips the first two occurrences of the marker (replaceFirst treats it as a
                // regex) to get the asset-relative path.
                String path = str.replaceFirst(StringDecoder.INPUT_STATE_IDLE((byte) -103, new byte[]{}, new byte[]{}), "").replaceFirst(StringDecoder.INPUT_STATE_IDLE((byte) -103, new byte[]{}, new byte[]{}), "");
                InputStream inputStream = context.getAssets().open(path);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // An undecodable asset falls through to the final return null.
                if (bitmap != null) {
                    File cacheDir = context.getCacheDir();
                    File tempFile = File.createTempFile(StringDecoder.INPUT_STATE_IDLE((byte) -103, new byte[]{}, new byte[]{}), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -103), cacheDir);
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return FileProvider.getUriForFile(context, context.getPackageName(), tempFile);
                }
            }
        } catch (Exception e) {
            AppLogger.logError(logTag, StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -103) + e.getMessage());
        }
        return null;
    }

    public static void setImagePathAsync(String str) {
        postToMain(new SetImagePathTask(str));
    }

    /**
     * Posts the default target and file path from deCursorPop before saving the activity; a path
     * set later with setFilePathAsync replaces that default once its task runs.
     */
    public static void init(Activity act) {
        setTargetAsync(deCursorPop.signalPart());
        setFilePathAsync(deCursorPop.proceduralQualified());
        activity = act;
        AppLogger.logVerbose(logTag, StringDecoder.INPUT_STATE_IDLE((byte) -103, new byte[]{}, new byte[]{}));
    }

    public static void setFilePathAsync(String str) {
        postToMain(new SetFilePathTask(str));
    }

    public static void setPendingAsync(String str) {
        postToMain(new ScheduleTask(str));
    }

    private static void postToMain(Runnable runnable) {
        // Tasks are dropped, not queued, while taAssignmentCombo has no activity, so values set
        // before then are lost.
        if (taAssignmentCombo.getActivity() == null) {
            AppLogger.logError(logTag, StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -103));
            return;
        }
        // new Handler() binds to the calling thread's looper, so callers need a looper thread. On
        // the main thread, these 50 ms posts run before launchShare's 500 ms post.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new DelayedTask(runnable), 50);
    }

    public static void onShareComplete(Activity activity2) {
        AppLogger.logVerbose(logTag, StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -103));
        if (pendingShare) {
            // Example: launched at t and completed at t+5000 gives code 200; completed at t+1000
            // gives 0.
            if (System.currentTimeMillis() - lastShareTime > shareTimeoutMs) {
                ShareState.notifyCallback("", 200, StringDecoder.INPUT_STATE_IDLE((byte) -103, new byte[]{}, new byte[]{}));
            } else {
                ShareState.notifyCallback("", 0, StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -103));
            }
            pendingShare = false;
        }
    }

    public static void setTextAsync(String str) {
        postToMain(new SetTextTask(str));
    }

    public static boolean launchShare() {
        // Returns false without posting when init has not stored an activity.
        if (activity == null) {
            AppLogger.logError(logTag, StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -103, new byte[]{}));
            return false;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new ShareIntentTask(), 500);
        return true;
    }
}
