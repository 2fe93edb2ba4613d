/*
 * Answers network questions for the activity from flexibilityCo.getActivity(): Wi-Fi, cellular or
 * VPN transport on the active network, and whether any network is available. onActivityCreated
 * starts a self-repeating NetworkRefreshTask on the static handler, which re-reads Wi-Fi into the
 * cached wifiConnected flag about once a second. customCo returns that flag without querying the
 * system. The monitor methods each build a fresh ConnectionMonitor from the application context
 * and deCursorPop.inStream(), so no monitor state carries from one call to the next.
 */
package galveRel.basFunction.slIconItem.heapIf;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.compositionQueue.device.envcheck.DeviceInfo;

public class busLinkerDesign {
    /**
     * Created when the class loads, so it posts to the looper of the first thread that touches
     * this class; that thread must have a looper or construction throws.
     */
    static Handler handler = new Handler();
    private static final int DELAY_MS = 1000;
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The first refresh runs on the next handler turn; after that the task reposts itself with
        // a 1000 ms delay.
        handler.post(new NetworkRefreshTask());
    }
    /**
     * Needs flexibilityCo.getActivity() to return a non-null activity, as does every method here
     * that calls it.
     */
    public static boolean borArray()
    {
        Activity activity = flexibilityCo.getActivity();
        Context context =  activity.getApplicationContext();
        return hasTransport(context,NetworkCapabilities.TRANSPORT_WIFI);
    }
    static boolean runtPas()
    {
        Activity activity = flexibilityCo.getActivity();
        Context context =  activity.getApplicationContext();
        boolean hasTransport = hasTransport(context,NetworkCapabilities.TRANSPORT_CELLULAR);
        AppLogger.logVerbose(TAG, StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte) -81)+hasTransport);

        return hasTransport;
    }
    /**
     * Written only by updateWifiFlag, so it stays false until the first refresh has run.
     */
    private static boolean wifiConnected;
    private static final String TAG = busLinkerDesign.class.getSimpleName();
    public static boolean customCo() {
        return wifiConnected;
    }

    /**
     * Turns the live Wi-Fi check into the cached flag that customCo returns.
     */
    public static void updateWifiFlag() {
        boolean hasWifi = borArray();
        if (hasWifi) {
            wifiConnected = true;
        } else {
            wifiConnected = false;
        }
    }

    /**
     * Passes the activity itself to DeviceInfo rather than its application context.
     */
    public static boolean iterativePass() {
        Activity activity = flexibilityCo.getActivity();
        return DeviceInfo.isNetworkAvailable(activity);
    }


    @SuppressLint({"NewApi", "MissingPermission"})
    private static boolean hasTransport(Context context, int transport) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager
                    .getNetworkCapabilities(network);
            if (capabilities != null) {
                return capabilities.hasTransport(transport);
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
        return false;
    }

    public static boolean logVpnStatus() {
        Activity activity = flexibilityCo.getActivity();
        Context context =  activity.getApplicationContext();
        boolean hasTransport = hasTransport(context, NetworkCapabilities.TRANSPORT_VPN);
        AppLogger.logVerbose(TAG, StringDecoder.decodeMiddle(new byte[]{},(byte) -81,new byte[]{})+hasTransport);

        return hasTransport;
    }
    public static void magicDestroy()
    {
        AppLogger.logVerbose(TAG, StringDecoder.decodeHead((byte) -81,new byte[]{},new byte[]{}));
        Activity activity = flexibilityCo.getActivity();
        Context context =  activity.getApplicationContext();
        // The monitor is built and released at once, so this never reaches a monitor built by
        // pairBlMes or stopMonitoring.
        ConnectionMonitor connectionMonitor = new ConnectionMonitor(context, deCursorPop.inStream());
        connectionMonitor.release();
    }

    /**
     * Compares the older NetworkInfo type constants rather than transports, and is false when
     * nothing is active or the lookup throws.
     */
    private static boolean isActiveNetworkType(Context context, int desiredType) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                return info.getType() == desiredType;
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Gives whatever ConnectionMonitor.isDisabled returns, which as shown is always false.
     */
    public static boolean isCarrierBlocked(Context context) {
        return ConnectionMonitor.isDisabled(context);
    }
    public static void stopMonitoring()
    {
        AppLogger.logVerbose(TAG,StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte) -81));
        Activity activity = flexibilityCo.getActivity();
        Context context =  activity.getApplicationContext();
        new ConnectionMonitor(context, deCursorPop.inStream()).stop();
    }
    public static void pairBlMes()
    {
        AppLogger.logVerbose(TAG,StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte) -81));
        Activity activity = flexibilityCo.getActivity();
        Context context =  activity.getApplicationContext();
        new ConnectionMonitor(context, deCursorPop.inStream()).start();
    }
    public static boolean isMonitorReady()
    {
        Activity activity = flexibilityCo.getActivity();
        Context context =  activity.getApplicationContext();
        // Reports the readiness of a freshly built monitor, which as shown is always true.
        return new ConnectionMonitor(context, deCursorPop.inStream()).isReady();
    }

}
