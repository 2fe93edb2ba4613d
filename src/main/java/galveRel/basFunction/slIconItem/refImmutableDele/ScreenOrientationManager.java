/*
 * Keeps process-wide static state for the screen orientation and usable screen size, and switches
 * the current activity between portrait and landscape. onActivityCreated restores the lock flags,
 * measures the display, applies the default orientation and creates the sensor listener.
 * onActivityPaused saves the rotation and unregisters the listener, and registerSensor registers
 * it again. requestOrientation either stores a request while autoRotate is set or posts an
 * OrientationApplier to the UI thread. updateScreenSize turns incoming dimensions to the default
 * orientation, re-applies that orientation when it differs from the current one, then fires the
 * change and release callbacks.
 */
package galveRel.basFunction.slIconItem.refImmutableDele;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;

import android.text.TextUtils;

import galveRel.basFunction.slIconItem.flexibilityCo;

import java.util.Locale;

public class ScreenOrientationManager {
    /**
     * While true, requestOrientation only stores the request and marks it pending instead of
     * applying it.
     */
    private static boolean autoRotate = false;
    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -68,
            new byte[]{});
    /**
     * Written by onActivityPaused and OrientationApplier while in landscape; applyOrientation
     * reads it to choose between landscape and reverse landscape.
     */
    static int rotation;
    private static SensorManager sensorManager;
    private static Sensor orientationSensor;
    private static boolean requested = false;
    /**
     * Usable size in pixels, set in onActivityCreated (minus the cutout on API 35+) and
     * overwritten by updateScreenSize, which stores it in the default orientation's aspect.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    /**
     * When true, isDefaultLandscape returns lastLocked instead of reading the activity's declared
     * orientation.
     */
    private static boolean locked = false;
    static boolean lastLocked = false;
    @SuppressLint({"NamingConventionWarning"})
    public static boolean applying = false;
    private static ChangeCallback callback;
    private static ReleaseCallback releaseCallback;

    /**
     * True after a request was deferred because autoRotate was set; cleared when a request is
     * dispatched.
     */
    private static boolean pending = false;

    public static void fireChangeCallback() {
        // The field is read once, so the null check and the call use the same reference.
        ChangeCallback changeCallback = callback;
        if (changeCallback != null) {
            changeCallback.onChanged();
        }
    }

    /**
     * Android ActivityInfo orientation values: 0 (landscape), 6 (sensor landscape), 8 (reverse
     * landscape) and 11 (user landscape) count as landscape; portrait (1) and any other value do
     * not.
     */
    public static boolean isLandscape(int orientation) {
        switch (orientation) {
            case 6:
            case 8:
            case 11:
                return true;
            case 0:
                return true;
            default:
                return false;
        }
    }

    public static boolean isRtl() {
        // 1 is View.LAYOUT_DIRECTION_RTL, so this is true for right-to-left default locales.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The lock flags are restored only when the activity is recreated; on a fresh launch the
        // current static values stay.
        if (savedInstanceState != null) {
            locked = savedInstanceState.getBoolean(StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}));
            lastLocked = savedInstanceState.getBoolean(StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}));
            String tag = logTag;
            AppLogger.logVerbose(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -68) + locked);
            AppLogger.logVerbose(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -68) + lastLocked);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= 35) {
            // Leave out the display cutout from the usable screen size
            Insets cutoutInsets = activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout());
            // For example, a 1080x2400 display with a 90px top cutout and none at the bottom gives
            // a usable height of 2310.
            int maxHorizontal = Math.max(cutoutInsets.left, cutoutInsets.right);
            int maxVertical = Math.max(cutoutInsets.top, cutoutInsets.bottom);
            AppLogger.logVerbose(logTag, StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}) + maxHorizontal + StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}) + maxVertical);
            screenHeight = displayMetrics.heightPixels - maxVertical;
            screenWidth = displayMetrics.widthPixels - maxHorizontal;
        }
        // The same default decides the first requested orientation and whether the new sensor
        // listener starts enabled.
        boolean defaultLandscape = isDefaultLandscape();
        applyOrientation(defaultLandscape);
        ActivityRef activityRef = new ActivityRef(activity);
        SensorManager manager = activity.getSystemService(SensorManager.class);
        sensorManager = manager;
        // Type 1 is the accelerometer; it is only looked up here, and registerSensor does the
        // registering.
        orientationSensor = manager.getDefaultSensor(1);
        SensorListener listener = new SensorListener(activityRef);
        sensorListener = listener;
        listener.setEnabled(defaultLandscape);
    }

    /**
     * No current activity gives false, a set lock gives lastLocked, otherwise the activity's
     * declared screenOrientation decides; a failed lookup is logged and gives false.
     */
    public static boolean isDefaultLandscape() {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return false;
        }
        if (locked) {
            return lastLocked;
        }
        try {
            return isLandscape(activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -68, new byte[]{}) + e.getMessage());
            return false;
        }
    }

    public static void setReleaseCallback(ReleaseCallback releaseCallback) {
        ScreenOrientationManager.releaseCallback = releaseCallback;
    }

    public static void applyOrientation(boolean landscape) {
        Activity activity = flexibilityCo.getActivity();
        String tag = logTag;
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -68, new byte[]{}) + rotation);
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -68) + landscape);
        // Portrait, or landscape / reverse landscape depending on the saved rotation
        int i = 1;
        if (landscape) {
            int savedRotation = rotation;
            // Rotation 0 or 1 requests landscape (0), any other rotation requests reverse
            // landscape (8); for example, a saved rotation of 3 with landscape true requests 8.
            i = savedRotation != 0 && savedRotation != 1 ? 8 : 0;
        }
        activity.setRequestedOrientation(i);
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -68, new byte[]{}) + landscape);
    }

    /**
     * An instance accessor for the class-wide field, so every instance returns the same callback.
     */
    public ReleaseCallback getReleaseCallback() {
        return releaseCallback;
    }

    public interface ChangeCallback {
        void onChanged();
    }

    public interface ReleaseCallback {
        void onRelease();
    }

    public static void setChangeCallback(ChangeCallback changeCallback) {
        callback = changeCallback;
    }

    public static void updateScreenSize(int width, int height) {
        int tmp;
        boolean defaultLandscape = isDefaultLandscape();
        // Swaps so the aspect matches the default orientation; for example, 1080x2400 with a
        // landscape default is stored as 2400x1080.
        if (defaultLandscape != (width >= height)) {
            tmp = width;
            width = height;
            height = tmp;
        }
        boolean currentLandscape = isLandscape(flexibilityCo.getActivity().getRequestedOrientation());
        String str = logTag;
        AppLogger.logVerbose(str, StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}) + currentLandscape);
        screenWidth = width;
        screenHeight = height;
        AppLogger.logVerbose(str, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -68) + screenWidth + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -68) + screenHeight);
        // After the swap, this re-applies the default when the activity is requested in the other
        // orientation; a square size counts as landscape.
        if ((width >= height) != currentLandscape) {
            applyOrientation(defaultLandscape);
        }
        // Both callbacks fire on every call, the change callback first.
        fireChangeCallback();
        fireReleaseListener();
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setRequested(boolean requested) {
        ScreenOrientationManager.requested = requested;
    }

    public static void setPending(boolean pending) {
        ScreenOrientationManager.pending = pending;
    }

    public static boolean isPending() {
        return pending;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void fireReleaseListener() {
        AppLogger.logVerbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -68, new byte[]{}));
        ReleaseCallback currentCallback = releaseCallback;
        if (currentCallback != null) {
            currentCallback.onRelease();
        }
    }

    /**
     * Needs onActivityCreated to have run, since sensorManager and sensorListener are set there.
     */
    public static void onActivityPaused(Activity activity) {
        String tag = logTag;
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}));
        boolean currentLandscape = isLandscape(activity.getRequestedOrientation());
        // The rotation is saved only while landscape is requested, so applyOrientation can restore
        // the same landscape side later.
        if (currentLandscape) {
            rotation = activity.getSystemService(WindowManager.class).getDefaultDisplay().getRotation();
            AppLogger.logVerbose(tag, StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}) + rotation);
        }
        sensorManager.unregisterListener(sensorListener);
    }

    public static void registerSensor(Activity activity) {
        // Delay 2 is SENSOR_DELAY_UI; this resumes the updates that onActivityPaused stopped.
        sensorManager.registerListener(sensorListener, orientationSensor, 2);
    }

    public static void setAutoRotate(boolean autoRotate) {
        ScreenOrientationManager.autoRotate = autoRotate;
    }

    /**
     * Sets both flags directly without re-applying the orientation; they take effect on the next
     * isDefaultLandscape call.
     */
    public static void restoreState(boolean isLocked, boolean isLastLocked) {
        locked = isLocked;
        lastLocked = isLastLocked;
        String tag = logTag;
        AppLogger.logError(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -68, new byte[]{}) + locked);
        AppLogger.logError(tag, StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}) + lastLocked);
    }

    @SuppressLint("NamingConventionWarning")
    public static void requestOrientation(boolean needsFull) {
        String tag = logTag;
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}));
        if (autoRotate) {
            // Defer the request while auto-rotation is active
            requested = needsFull;
            pending = true;
            AppLogger.logWarn(tag, StringDecoder.decodeKeyFirst((byte) -68, new byte[]{}, new byte[]{}));
            return;
        }
        pending = false;
        applying = true;
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -68, new byte[]{}) + needsFull);
        // With no current activity, the request is dropped after pending and applying have already
        // changed.
        Activity activity = flexibilityCo.getActivity();
        if (activity != null) {
            // OrientationApplier changes the activity's orientation and reads its window, so it
            // runs on the UI thread.
            activity.runOnUiThread(new OrientationApplier(needsFull, activity));
        }
    }

    public static boolean isRequested() {
        return requested;
    }

    /**
     * Returns its argument so a caller can use the assignment inline.
     */
    static boolean setLocked(boolean isLocked) {
        locked = isLocked;
        return isLocked;
    }

    public static boolean isAutoRotate() {
        return autoRotate;
    }

    public static ChangeCallback getChangeCallback() {
        return callback;
    }

    /**
     * Package-visible so OrientationApplier can toggle it; it stays null until onActivityCreated
     * runs, which is why OrientationApplier checks it.
     */
    static SensorListener sensorListener;
}
