/*
 * Static entry points that mostly wrap one action in a small task and hand it to
 * endPriority.runOnUi, plus a one-shot delayed refresh posted on a main-looper Handler. The
 * refresh delay comes from TimerGate.getRemainingMillis(), and the pending and scheduled flags
 * stop scheduleRefresh from posting again until cancelRefresh clears both. applyPending replays
 * earlier work: the debug load if pendingDebugLoad is set, the assign step every time, and the
 * support step if pendingSupport is set.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;


public class DelayedLoader extends TimerGate {
    static final String logTag = StringDecoder.decodeKeyFirst((byte) 50, new byte[0], new byte[0]);
    /**
     * Milliseconds the support flush task waits before running; only temSuSupport uses it.
     */
    private static final long delayMs = 1000;
    private static String debugTag = StringDecoder.decodeKeyFirst((byte) 50, new byte[0], new byte[0]);
    public static boolean pendingSupport = false;
    public static boolean pendingDebugLoad = false;
    static boolean enabled;
    /**
     * Set together with scheduled when a refresh is posted; in this class only cancelRefresh
     * clears it.
     */
    static boolean pending;
    /**
     * Bound to the main looper, so refreshTask runs on the UI thread whichever thread called
     * scheduleRefresh.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable refreshTask = new DelayedLoadTask();
    static RelativeLayout.LayoutParams layoutParams;
    static boolean active = true;
    static boolean scheduled = false;

    static String getDebugTag() {
        return debugTag;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void debugLoaderDat() {
        AppLogger.logDebug(debugTag, StringDecoder.decodeKeyFirst((byte) 50, new byte[0], new byte[0]));
        endPriority.runOnUi(new OverlayStarter());
        // The overlay starter is handed to runOnUi before the assign step, which is queued with
        // false.
        assignIn();
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void debugLoaderDat(BaseAdController control) {
        AppLogger.logDebug(debugTag, control.getName() + StringDecoder.decodeKeyFirst((byte) 50, new byte[0], new byte[0]));
        endPriority.runOnUi(new OverlayAttachTask(control));
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void assignIn() {
        // Same as postAssign(false).
        postAssign(false);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void contextProfilePai() {
        endPriority.runOnUi(new ResetStateTask());
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void directoryCompRank(int pub, int active, boolean key3) {
        endPriority.runOnUi(new LayoutUpdateTask(pub, active, key3));
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void insChaiIllinois() {
        endPriority.runOnUi(new Runnable() {
            public void run() {
            }
        });
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void postAssign(boolean value) {
        endPriority.runOnUi(new AssignStateTask(value));
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void queuDi() {
        endPriority.runOnUi(new NoOpRunnable());
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void refeOpti() {
        // Same as postRefresh(false).
        postRefresh(false);
    }

    // Posts the refresh once, after the gate's remaining time; a second request while pending is only logged.
    public static void scheduleRefresh() {
        if (!scheduled) {
            if (pending) {
                AppLogger.logError(debugTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 50, new byte[0]));
                return;
            }
            pending = true;
            // The extra 10 ms puts the run just past the gate's time, e.g. 250 ms remaining posts
            // the task for 260 ms from now.
            handler.postDelayed(refreshTask, TimerGate.getRemainingMillis() + 10);
            scheduled = true;
        }
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void postRefresh(boolean newDisplay) {
        endPriority.runOnUi(new SessionTimeoutTask(newDisplay));
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void temSuSupport() {
        // The flag is set before the delayed post and nothing in this class clears it, so every
        // applyPending call while it stays true schedules another support flush.
        pendingSupport = true;
        endPriority.runOnUiDelayed(new SessionFlushTask(), delayMs);
    }

    public static void cancelRefresh() {
        // Clearing both flags lets the next scheduleRefresh post again; removeCallbacks is
        // harmless if the task is not queued.
        pending = false;
        handler.removeCallbacks(refreshTask);
        scheduled = false;
    }

    public static void applyPending() {
        // The debug load, when flagged, goes first, so its own assign step is queued before the
        // unconditional one below.
        if (pendingDebugLoad) {
            debugLoaderDat();
        }
        assignIn();
        if (pendingSupport) {
            temSuSupport();
        }
    }
}
