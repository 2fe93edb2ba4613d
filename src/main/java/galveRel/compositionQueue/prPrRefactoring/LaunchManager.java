package galveRel.compositionQueue.prPrRefactoring;

import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.compositionQueue.device.envcheck.DeviceInfo;
import galveRel.compositionQueue.util.envcheck.FileLogger;
import galveRel.compositionQueue.util.prefs.RemoteConfig;
import galveRel.relaList.serFractal.derFile;

import app.ads.banner.BaseAdController;

/**
 * Singleton that checks configuration and device state and schedules the ad tasks
 * on the UI thread.
 */
public class LaunchManager extends AdHandler {

    // Default delay time in milliseconds, used if no configuration value is provided.
    public static final long DEFAULT_DELAY_MS = 4000L;

    // Minimum delay time in milliseconds.
    public static final long MIN_DELAY_MS = 100L;

    // The time interval in milliseconds passed to the scheduled tasks.
    private static final long INTERVAL_MS = 1000L;

    private static String TAG = StringDecoder.decodeKeyFirst((byte) 77,
            new byte[]{},
            new byte[]{});

    // Singleton instance of LaunchManager.
    private static LaunchManager instance;

    // Activity the manager is attached to.
    private Activity activity;

    // View reference, currently unused.
    private View contentView;

    // Set once bypass() has run.
    private static boolean bypassed = false;

    // Delay in milliseconds before the delegating task runs; read from local configuration.
    private static long configDelay = DEFAULT_DELAY_MS;

    /**
     * Private constructor to enforce singleton access.
     */
    private LaunchManager() {
    }

    /**
     * Loads the delay, runs the first scheduling and posts the delegating task
     * after the configured delay.
     */
    final void initialize() {
        loadConfigDelay();
        setDelay(0L);
        logSetup();
        endPriority.runOnUiDelayed(new DelegatingRunnable(this), LaunchManager.configDelay);
    }

    /**
     * Runs {@link #onStart()} on the singleton instance.
     */
    public static void start() {
        LaunchManager launchManager = getInstance();
        launchManager.onStart();
    }

    /**
     * Returns the singleton instance of the {@code LaunchManager}.
     * Uses double-checked locking.
     *
     * @return the singleton instance of {@code LaunchManager}.
     */
    public static LaunchManager getInstance() {
        if (instance == null) {
            synchronized (LaunchManager.class) {
                if (instance == null) {
                    instance = new LaunchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the configured delay time in milliseconds.
     *
     * @return the delay time in milliseconds as per configuration.
     */
    public static long getConfigDelay() {
        return LaunchManager.configDelay;
    }

    /**
     * Logs a status message.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logStatus() {
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}));
    }

    /**
     * Logs a message and notifies every registered ad module.
     */
    @SuppressLint("NamingConventionWarning")
    public static void displayAll() {
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}));
        for (BaseAdController ad: endPriority.modules.values())
            ad.onDisplay();
    }

    /**
     * Checks whether the {@link LaunchManager} is ready for ads display.
     * 
     * @return {@code true} if any ad module reports ready, {@code false} otherwise.
     */
    public static synchronized boolean isAvailable() {
        LaunchManager launchManager = getInstance();
        return launchManager.isReady();
    }

    /**
     * Logs that the {@code LaunchManager} is set up.
     */
    private void logSetup() {
        // Log for setup.
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}));
    }

    /**
     * Loads the delay from configuration if available, otherwise keeps the current value.
     */    
    private void loadConfigDelay() {
        // Fetch value from config, if available, or keep the current delay.
        String configValue = deCursorPop.resolveValue(StringDecoder.decodeKeyFirst(
                (byte) 77,
                new byte[]{},
                new byte[]{}
        ), activity);

        if (TextUtils.isEmpty(configValue)) {
            FileLogger.logDebug(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}));
        } else {
            try {
                configDelay = Long.parseLong(configValue);
                FileLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                        new byte[]{},
                        (byte) 77,
                        new byte[]{}) + configDelay);
            } catch (Exception e) {
                FileLogger.logWarning(TAG, e.getMessage());
            }
        }
    }

    /**
     * Logs a state message.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logState() {
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                (byte) 77,
                new byte[]{},
                new byte[]{}));
    }

    /**
     * Sets the value of configDelay.
     *
     * @param value delay in milliseconds.
     */
    public static void setConfigDelay(long value) {
        LaunchManager.configDelay = value;
    }

    private boolean checkConfig(Activity activity) {
        // Retrieve values from RemoteConfig
        String remoteValue1 = RemoteConfig.getString(StringDecoder.decodeKeyLast(
                new byte[]{},
                new byte[]{},
                (byte) 77
        ), "");
        String remoteValue2 = RemoteConfig.getString(StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}
        ), "");

        // Fall back to local config if RemoteConfig values are empty
        String configValue1 = TextUtils.isEmpty(remoteValue1) ? deCursorPop.resolveValue(StringDecoder.decodeKeyLast(
                new byte[]{},
                new byte[]{},
                (byte) 77
        ), activity
        ) : remoteValue1;

        String configValue2 = TextUtils.isEmpty(remoteValue2) ? deCursorPop.resolveValue(StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}), activity
        ) : remoteValue2;

        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                (byte) 77,
                new byte[]{},
                new byte[]{}) + configValue1 + StringDecoder.decodeKeyLast(
                new byte[]{},
                new byte[]{},
                (byte) 77) + configValue2);

        // Validate config values
        if (StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}).equals(configValue1) &&
                !StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}).equals(configValue2)) {
            FileLogger.logError(TAG, StringDecoder.decodeKeyMiddle(
                    new byte[]{},
                    (byte) 77,
                    new byte[]{}));
            return true;
        }
        return false;
    }

    /**
     * Raises a flag, then shows the ad or requests a refresh depending on the flag passed.
     */
    final void handleAd(BaseAdController ad, boolean visibility) {
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 77,
                new byte[]{}) + ad.getSummary());
        derFile.raiseFlag(StringDecoder.decodeKeyFirst(
                (byte) 77,
                new byte[]{},
                new byte[]{}), StringDecoder.decodeKeyLast(
                new byte[]{},
                new byte[]{},
                (byte) 77));
        if (visibility) {
            FileLogger.logVerbose(TAG, StringDecoder.decodeKeyLast(
                    new byte[]{},
                    new byte[]{},
                    (byte) 77));
            ad.showAd();
        } else {
            FileLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}));
            ad.requestRefresh();
        }
    }

    static String getLogTag() {
        return TAG;
    }

    /**
     * Finds the content view in the provided Activity.
     */
    private ViewGroup findContentView(Activity activity) {
        if (activity == null) {
            FileLogger.logWarning(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}));
            return null;
        }

        View contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot == null) {
            FileLogger.logWarning(TAG, StringDecoder.decodeKeyMiddle(
                    new byte[]{},
                    (byte) 77,
                    new byte[]{}));
            return null;
        }

        if (!(contentRoot instanceof ViewGroup)) {
            FileLogger.logWarning(TAG, StringDecoder.decodeKeyLast(
                    new byte[]{},
                    new byte[]{},
                    (byte) 77));
            return null;
        }

        return (ViewGroup) contentRoot;
    }

    /**
     * Marks the launch as bypassed so that no further tasks are scheduled.
     */    
    final void bypass() {
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                (byte) 77,
                new byte[]{},
                new byte[]{}));
        BaseAdController.launchBypassed = true;
        LaunchManager.bypassed = true;
    }

    public boolean canShow(BaseAdController ad) {
        if (ScreenOrientationManager.isDefaultLandscape())
            if (!ad.isEligible()) {
                FileLogger.logError(TAG, StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 77));
                return false;
            }
        return true;
    }

    /**
     * Runs the start checks and, if all pass, schedules the start task on the UI thread.
     */
    @Override
    public void onStart() {
    	if (activity == null) return;
    	    
        // Log that the process start request has been accepted.
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyLast(
                new byte[]{},
                new byte[]{},
                (byte) 77));

        // Exit early if the manager is not ready.
        if (!isAvailable()) {
            FileLogger.logWarning(TAG, StringDecoder.decodeKeyLast(
                    new byte[]{},
                    new byte[]{},
                    (byte) 77));
            return;
        }

    	// Early exit if the app is not in foreground
    	if (!DeviceInfo.isAppInForeground(activity)) {
    		FileLogger.logWarning(TAG, StringDecoder.decodeKeyLast(
    		        new byte[]{},
    		        new byte[]{},
    		        (byte) 77));
    		return;
    	}
    	
        if (ScreenOrientationManager.isDefaultLandscape()) {
            // Stop further processing if the ads are blocked.
            if (BaseAdController.isBlocked()) {
                FileLogger.logWarning(TAG, StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 77));
                return;
            }
        } else {
            // Stop further processing if the ads are paused.
            if (BaseAdController.isPaused()) {
                FileLogger.logWarning(TAG, StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 77));
               return;
            }
        }

        // Check if the launch has been bypassed.
        if (LaunchManager.bypassed) {
            FileLogger.logError(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}));
            derFile.raiseFlag(StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}), "");
            return;
        }

        // Schedule the process start on the UI thread.
        endPriority.runOnUi(new AdCheckTask(this));
    }

    /**
     * Schedule a task to be executed on ui thread after given interval.
     * 
     * @param delay delay in milliseconds.
     * @param interval interval in milliseconds.
     */
    public void scheduleTask(long delay, long interval) {
        if (!checkConfig(activity)) {
            FileLogger.logError(TAG, StringDecoder.decodeKeyMiddle(
                    new byte[]{},
                    (byte) 77,
                    new byte[]{}));
            return;
        } else if (BaseAdController.launchBypassed) {
            FileLogger.logError(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        endPriority.runOnUiDelayed(new ScheduleTask(this, delay, interval), interval);
    }

    /**
     * Schedules the window task on the ui thread after {@code stop} milliseconds.
     *
     * @param start start time of the window.
     * @param stop stop time of the window.
     */
    public void startWindow(long start, long stop) {
        if (!checkConfig(activity)) {
            FileLogger.logError(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}));
            return;
        } else if (BaseAdController.launchBypassed) {
            FileLogger.logError(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 77,
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        endPriority.runOnUiDelayed(new RangeScheduleTask(this, start, stop), stop);
    }

    /**
     * Attaches the manager to the given activity.
     *
     * @param activity the activity to attach to.
     */
    @Override
    public void attach(Activity activity) {
        this.activity = activity;
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                (byte) 77,
                new byte[]{},
                new byte[]{}));
        if (activity == null) {
            FileLogger.logWarning(TAG, StringDecoder.decodeKeyLast(
                    new byte[]{},
                    new byte[]{},
                    (byte) 77));
            return;
        }

        if (!checkConfig(activity)) {
            FileLogger.logError(TAG, StringDecoder.decodeKeyMiddle(
                    new byte[]{},
                    (byte) 77,
                    new byte[]{}));
            return;
        }

        // Start process using the provided activity.
        endPriority.runOnUi(new AttachTask(this));
    }

    /**
     * Checks whether any ad module is ready.
     *
     * @return true if readiness condition is satisfied, otherwise false.
     */
    @Override
    public boolean isReady() {
        // Iterate over each module in the modules map.
        for (BaseAdController ad: endPriority.modules.values()) {
            if (ScreenOrientationManager.isDefaultLandscape()) {
                // Check if the ad is loaded
                if (ad.hasLoadedAd()) {
                    FileLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                            new byte[]{},
                            (byte) 77,
                            new byte[]{}));
                    return true;
                }
            } else {
                // Check if the ad is loading
                if (ad.isLoading()) {
                    FileLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                            new byte[]{},
                            (byte) 77,
                            new byte[]{}));
                    return true;
                }
            }
        }
        // Return false if no module is ready.
        return false;
    }

    /**
     * Starts the window and schedules the task with the given delay.
     *
     * @param delay delay in milliseconds.
     */
    @Override
    public void setDelay(long delay) {
        FileLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                (byte) 77,
                new byte[]{},
                new byte[]{}));
        startWindow(delay, LaunchManager.INTERVAL_MS);
        scheduleTask(delay, LaunchManager.INTERVAL_MS);
    }
}
