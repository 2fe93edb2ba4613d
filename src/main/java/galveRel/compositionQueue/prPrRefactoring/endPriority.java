package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.banner.AdStatistic;
import app.ads.banner.BaseAdController;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad hub (the code also calls it AdManager and ModuleHub): the ad modules by name, the activity they show on,
 * the mediation mode, the ranked module lists and the main-looper helpers.
 */
public class endPriority {
    public static final Map<String, BaseAdController> modules = new LinkedHashMap<>();
    public static Activity currentActivity;
    public static Map<String, Integer> counterMap;
    public static boolean isTestBuild = false;
    public static boolean paused = false;
    public static final RankingManager ranking = new RankingManager();
    static int retryCount = 0;
    static long startTime = System.currentTimeMillis();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void register(BaseAdController module) {
        modules.put(module.getAdId(), module);
        // Its weight in the ranked lists is the config's entry under its name (none: left out of the ranked walks)
        ranking.addScore(module.getAdId(), RemoteConfig.getInt(module.getAdId(), 0));
        // A module that comes up after the banner overlay was started joins it
        if (DelayedLoader.pendingDebugLoad) {
            DelayedLoader.debugLoaderDat(module);
        }
    }

    // The mediation mode the config names, by its number
    public static ConnectionState getNetworkType() {
        int mode = RemoteConfig.getMediationMode();
        ConnectionState[] states = ConnectionState.values();
        return mode >= 0 && mode < states.length ? states[mode] : ConnectionState.DEFAULT;
    }

    public static ArrayList<AdStatistic> getEntries() {
        return ranking.getMainScores();
    }

    public static ArrayList<AdStatistic> getPlugins() {
        return ranking.getSecondTierScores();
    }

    public static ArrayList<AdStatistic> getSecondaryPlugins() {
        return ranking.getThirdTierScores();
    }

    public static ArrayList<AdStatistic> getActivePlugins() {
        return ranking.getCachedScores();
    }

    public static ArrayList<AdStatistic> emptyPlugins() {
        return ranking.getCachedScores();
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
