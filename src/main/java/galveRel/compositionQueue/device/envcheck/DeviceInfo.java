/*
 * Static checks of device and app state read from Android system services; the boolean checks
 * return false when the needed service or its data is missing.
 */
package galveRel.compositionQueue.device.envcheck;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.List;

/**
 * Device state checks: SDK level, foreground state, network.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAppInForeground(Activity activity) {
        ActivityManager am = activity.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        // Only the first process named like the package decides the result; a package with no
        // listed process counts as not in the foreground.
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.processName.equals(activity.getPackageName())) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // No active network, or one not yet connected, counts as unavailable.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The connection check that gates the log file and native ads. */
    public static boolean isIntegrityVerifiedCached(Context context) {
        return isNetworkAvailable(context);
    }
}
