package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ByteStrings.StringDecoder;
import galveRel.basFunction.slIconItem.featureItEnti.coLval;
import galveRel.basFunction.slIconItem.util.CryptoFileUtil;
import galveRel.compositionQueue.device.envcheck.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The local app config: the values the app carries in its manifest meta-data, looked up by key.
 * An absent key gives "", never null.
 */
public class deCursorPop {

    private static boolean active = false;

    public static String conOpeMos(String key) {
        return conOpeMos(key, getAppContext());
    }

    public static String conOpeMos(String key, Context context) {
        if (context == null) {
            return "";
        }
        Bundle metaData = context.getApplicationInfo().metaData;
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static String resolveValue(String key) {
        return conOpeMos(key);
    }

    public static String resolveValue(String key, Context context) {
        return conOpeMos(key, context);
    }

    /** The running application, saved as it starts (AnalyticsApplication.onCreate). */
    public static Context appContext;

    /** The running application (the config is the app's own, so no caller has to hand a context in). */
    public static Context getAppContext() {
        return appContext;
    }

    /** The app's id, used as the name of its folders and assets. */
    public static String inStream() {
        Context context = getAppContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String inStream(Activity activity) {
        return activity.getPackageName();
    }

    /** Marks the config in use (true from the activity's onCreate to its onDestroy). */
    public static void paCurPoi(boolean isActive) {
        active = isActive;
    }

    public static int getIntValue() {
        Context context = getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Today's date, as the day's file names and log lines carry it. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Told when the alert's button closes it (DialogClickListener). */
    public static DialogCloseListener idProvider;

    public interface DialogCloseListener {
        void onClose();
    }

    /** Whether the config sets forced mode. */
    public static boolean isForced() {
        return Boolean.parseBoolean(conOpeMos(StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{})));
    }

    /** The share target the config names (the default for the share bridge). */
    public static String signalPart() {
        return conOpeMos(StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}));
    }

    /** The share file path the config names (the default for the share bridge). */
    public static String proceduralQualified() {
        return conOpeMos(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));
    }

    public static String hashString(String value) {
        return CryptoFileUtil.digestHex(value);
    }

    public static String formatBytes(long size) {
        return StringUtils.formatFileSize(size);
    }

    /** The device id (file, prefs, advertising id, hash or a new UUID). */
    public static String identifierCreaLaser() {
        return coLval.operatorCreateConc();
    }
}
