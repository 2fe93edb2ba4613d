/*
 * Holds the shared text, file path, image path, targets and result callback in static fields, so
 * every caller and task in the process sees one copy. Setters store values unchecked, including
 * null, and getters return them as stored, except getFilePath.
 */
package galveRel.basFunction.slIconItem.share;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.deCursorPop;

public class ShareState {
    private static final String logTag = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -48);
    private static String filePath;
    private static String text;
    private static String imagePath;
    private static String shareTarget;
    private static ShareCallback callback;
    private static String pendingTarget;

    static {
        // Strings start empty rather than null and no callback is registered, so notifyCallback
        // does nothing until setCallback runs.
        filePath = "";
        text = "";
        imagePath = "";
        shareTarget = "";
        callback = null;
        pendingTarget = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -48);
    }

    public static String getFilePath() {
        // An empty or null stored path falls back to deCursorPop.proceduralQualified(), the same
        // default that ShareHelper.init posts.
        if (filePath == null || filePath.isEmpty()) {
            AppLogger.logVerbose(logTag, StringDecoder.INPUT_STATE_IDLE((byte) -48, new byte[]{}, new byte[]{}));
            return deCursorPop.proceduralQualified();
        }
        return filePath;
    }

    public static String getImagePath() {
        return imagePath;
    }

    public static String getPendingTarget() {
        return pendingTarget;
    }

    public static void notifyCallback(String str, Integer num, String str2) {
        // With no callback set, the result is dropped; only the most recent setCallback value
        // receives it.
        if (callback != null) {
            callback.onResult(str, num, str2);
        }
    }

    public static String getShareTarget() {
        return shareTarget;
    }

    public static String getText() {
        return text;
    }

    public static void setCallback(ShareCallback shareCallback) {
        callback = shareCallback;
    }

    public static void setFilePath(String str) {
        filePath = str;
    }

    public static void setImagePath(String str) {
        imagePath = str;
    }

    public static void setShareTarget(String str) {
        shareTarget = str;
    }

    public static void setPendingTarget(String str) {
        pendingTarget = str;
    }

    public static void setText(String str) {
        text = str;
    }
}
