package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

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

    public static Context getAppContext() {
        Activity activity = flexibilityCo.getActivity();
        return activity == null ? null : activity.getApplicationContext();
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
}
