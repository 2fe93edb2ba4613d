package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.banner.BaseAdController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad hub (the code also calls it AdManager and ModuleHub): the ad modules by name, the activity they show on,
 * the mediation mode, the ranked module lists and the main-looper helpers.
 */
public class endPriority {
    private static final String TAG = "endPriority";
    public static final Map<String, BaseAdController> modules = new LinkedHashMap<>();
    public static Activity currentActivity;
    public static Map<String, Integer> counterMap;
    public static boolean isTestBuild = false;
    public static boolean paused = false;
    public static boolean checked = false;
    public static ConnectionState networkType = ConnectionState.DEFAULT;
    static int retryCount = 0;
    static long startTime = System.currentTimeMillis();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static String getLogTag() {
        return TAG;
    }

    public static void register(BaseAdController module) {
        modules.put(module.getAdId(), module);
    }

    public static ConnectionState getNetworkType() {
        return networkType;
    }

    // One more ad handed to a module
    public static void incrementRetry() {
        retryCount++;
    }

    // Ads are still on: not paused
    public static boolean isNotExpired() {
        return !paused;
    }

    // The wait after the start (or the last reset) is over
    public static boolean isTimeUp() {
        return System.currentTimeMillis() - startTime >= startDelayMillis;
    }

    static long startDelayMillis = 0;

    public static void resetState() {
        retryCount = 0;
        startTime = System.currentTimeMillis();
        paused = false;
    }

    public static void runOnUi(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void runOnUiDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static void runDelayedDefault(Runnable task) {
        handler.post(task);
    }
}
