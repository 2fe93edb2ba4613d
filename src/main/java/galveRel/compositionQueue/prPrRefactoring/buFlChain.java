/*
 * Static facade over one shared InterstitialAdManager. Most entry points log their arguments,
 * fetch the current Activity from taAssignmentCombo, and then either call the controller directly
 * when already on the main looper or post a matching Runnable through the Activity's
 * runOnUiThread. On the direct path, positions given 1-based are shifted to 0-based before they
 * reach the controller. serObjeImmutable skips the thread check and calls the controller on the
 * caller's thread, while insChaiIllinois and queuDi only log.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import galveRel.compositionQueue.prPrRefactoring.sessionTimeout.InterstitialAdManager;

import java.util.Locale;

@SuppressLint({"NamingConventionWarning"})
public class buFlChain {
    private static final String logTag = StringDecoder.decodeKeyFirst((byte) -42, new byte[0], new byte[0]);
    private static boolean initialized = false;
    // Created when the class loads and shared by every method here; getController exposes it to
    // other callers.
    static InterstitialAdManager controller = new InterstitialAdManager();

    // Callers pass 1-based positions; the controller takes them 0-based.
    public static void refeOpti(int row, int column) {
        AppLogger.logVerbose(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -42, new byte[0]), new Object[]{Integer.valueOf(row), Integer.valueOf(column)}));
        Activity activity = taAssignmentCombo.getActivity();
        // The check avoids a thread hop when already on the main thread; the posted task receives
        // the original 1-based row and column.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // E.g. row 1, column 2 reaches showAdOnce as 0, 1; the empty string fills the text
            // argument that the three-argument overload supplies.
            controller.showAdOnce(activity, row - 1, column - 1, "", false);
            return;
        }
        activity.runOnUiThread(new ActivityCursorTask(activity, row, column));
    }

    public static void refeOpti(int row, int column, String value) {
        AppLogger.logVerbose(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42), new Object[]{Integer.valueOf(row), Integer.valueOf(column), value}));
        Activity activity = taAssignmentCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAdOnce(activity, row - 1, column - 1, value, false);
            return;
        }
        activity.runOnUiThread(new DelayedCursorUpdate(activity, row, column, value));
    }

    public static void assignIn(int row, int column) {
        AppLogger.logVerbose(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42), new Object[]{Integer.valueOf(row), Integer.valueOf(column)}));
        Activity activity = taAssignmentCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // destroyAds gets the same 1-based to 0-based shift as showAdOnce.
            controller.destroyAds(activity, row - 1, column - 1);
            return;
        }
        activity.runOnUiThread(new OffsetPlacementTask(activity, row, column));
    }

    public static void debugLoaderDat() {
        AppLogger.logVerbose(logTag, StringDecoder.decodeKeyFirst((byte) -42, new byte[0], new byte[0]));
        Activity activity = taAssignmentCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.initialize(activity);
            return;
        }
        activity.runOnUiThread(new ActivityStopTask(activity));
    }

    public static void directoryCompRank(int indexFrom, int indexTo, boolean confirmed, int adDisplay, int oldPosition, int cursorStop, int selectFrom) {
        // Unlike the other methods, this format call uses the default locale, and confirmed is not
        // among the logged values.
        AppLogger.logVerbose(logTag, String.format(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42), new Object[]{Integer.valueOf(indexFrom), Integer.valueOf(indexTo), Integer.valueOf(adDisplay), Integer.valueOf(oldPosition), Integer.valueOf(cursorStop), Integer.valueOf(selectFrom)}));
        Activity activity = taAssignmentCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Only adDisplay and oldPosition are shifted, e.g. 3 and 1 arrive as 2 and 0, while
            // indexFrom, indexTo, cursorStop and selectFrom pass through unchanged.
            controller.addToCenterLayout(indexFrom, indexTo, confirmed, adDisplay - 1, oldPosition - 1, cursorStop, selectFrom);
            return;
        }
        // All seven values go to the posted task unshifted.
        activity.runOnUiThread(new DeferredRangeTask(indexFrom, indexTo, confirmed, adDisplay, oldPosition, cursorStop, selectFrom));
    }

    public static void insChaiIllinois() {
        AppLogger.logVerbose(logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -42, new byte[0]));
    }

    public static InterstitialAdManager getController() {
        return controller;
    }

    public static void queuDi() {
        AppLogger.logVerbose(logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -42, new byte[0]));
    }

    public static boolean serObjeImmutable(int row, int column) {
        // E.g. position (1, 1) is checked as (0, 0); the answer is logged and then returned.
        boolean canShow = controller.canShow(row - 1, column - 1);
        AppLogger.logVerbose(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42) + canShow);
        return canShow;
    }

    public static void temSuSupport() {
        AppLogger.logVerbose(logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -42, new byte[0]));
        Activity activity = taAssignmentCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Off the main thread, the pause call is instead wrapped in an ActivityRunner for the
            // same Activity and posted to its UI thread.
            controller.onPause(activity);
            return;
        }
        activity.runOnUiThread(new ActivityRunner(activity));
    }
}
