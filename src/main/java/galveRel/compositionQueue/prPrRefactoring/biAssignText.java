package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;
import app.ads.banner.BaseAdController;
import app.ads.banner.MaxAdController;
import galveRel.compositionQueue.device.envcheck.AppLogger;

/**
 * Registers the ad modules in the hub ({@link endPriority}) and hands each lifecycle step of the activity to them.
 */
public class biAssignText {
    private static final String TAG = "biAssignText";
    public static boolean initialized = false;

    public static String getTag() {
        return TAG;
    }

    public static String getLogTag() {
        return TAG;
    }

    // Creates the ad modules on the game's activity and registers them in the hub
    public static void initialize() {
        Activity activity = taAssignmentCombo.getActivity();
        if (activity != null) {
            endPriority.currentActivity = activity;
        }
        if (endPriority.currentActivity == null) {
            AppLogger.logError(TAG, "no activity for the ad modules");
            return;
        }
        endPriority.register(new MaxAdController(endPriority.currentActivity));
        // The formats the game asked for before the modules were up run now
        genericOperatingSplitter.runPendingTasks();
        interactsText.runPostLoad();
        DelayedLoader.applyPending();
    }

    public static void restartAll() {
        for (BaseAdController module : endPriority.modules.values()) {
            module.restart(endPriority.currentActivity);
        }
    }

    public static void resumeAll() {
        endPriority.paused = false;
        for (BaseAdController module : endPriority.modules.values()) {
            module.resume(endPriority.currentActivity);
        }
    }

    public static void stopAll() {
        for (BaseAdController module : endPriority.modules.values()) {
            module.stop(endPriority.currentActivity);
        }
    }

    public static void suspendAll() {
        endPriority.paused = true;
        for (BaseAdController module : endPriority.modules.values()) {
            module.suspend();
        }
    }

    public static void disconnect() {
        for (BaseAdController module : endPriority.modules.values()) {
            module.destroy();
        }
    }

    public static boolean isConnected(Activity activity) {
        if (activity != null) {
            endPriority.currentActivity = activity;
        }
        for (BaseAdController module : endPriority.modules.values()) {
            module.reconnect();
        }
        return !endPriority.modules.isEmpty();
    }

    // The config callbacks of this package: a reload starts the modules once, a change resets the hub
    static {
        galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe.setCallback(new ConfigReloadHandler());
        galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe.getListenerRegistry().addListener(new ResetListener());
    }
}
