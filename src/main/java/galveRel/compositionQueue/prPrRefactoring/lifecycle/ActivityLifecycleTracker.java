/*
 * Tracks the app's activities as lifecycle callbacks: every created or destroyed activity is added
 * to or removed from the shared activity stack, and a tracked activity is held weakly until
 * destroyed. A listener flips the foreground flag from dispatcher messages, and finishAfterDelay,
 * only while foregrounded, posts an ActivityFinisher that reads activityRef and destroyed when it
 * runs.
 */
package galveRel.compositionQueue.prPrRefactoring.lifecycle;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import galveRel.basFunction.slIconItem.raiseFlaCa.MessageDispatcher;
import galveRel.compositionQueue.resources.activitystack.ActivityStack;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import app.ads.banner.BaseAdController;

/**
 * This class tracks changes in the lifecycle state of Activities and finishes a tracked activity after a short delay.
 * It is registered as an ActivityLifecycleCallbacks within the context of the {@link Application}.
 *
 * <p>Thanks to {@link ForegroundListener}, this class keeps track of whether the application was in the foreground or the background.</p>
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private String[] trackedActivities = {
    };

    private static final String TAG = "galveRel.compositionQueue.prPrRefactoring.hno9usg.tmwhdllr";

    /**
     * Delay before finishing the tracked activity.
     */
    private static final long DELAY_MS = 100L;

    /**
     * Weak so the tracker, a process-wide singleton, does not keep a finished activity alive;
     * reset to null on each creation and set only for tracked names.
     */
    WeakReference<Activity> activityRef;

    /**
     * Set when the tracked activity is destroyed, cleared when a tracked one is created; the
     * finisher checks it before calling finish.
     */
    boolean destroyed = false;

    /**
     * Written only by ForegroundListener from dispatcher messages; finishAfterDelay does nothing
     * while false.
     */
    boolean foreground = false;

    /**
     * Called by SingletonHolder; registers the foreground listener with the dispatcher so the
     * foreground flag starts following messages.
     */
    ActivityLifecycleTracker() {
        MessageDispatcher.getInstance()
                .addListener(new ForegroundListener(this));
    }

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance of the ActivityLifecycleTracker
     */
    public static ActivityLifecycleTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 102, new byte[]{})+activity.getLocalClassName());
        // Cleared first so that creating a non-tracked activity drops any earlier reference,
        // leaving the finisher nothing to finish.
        activityRef = null;
        ActivityStack.getInstance().addActivity(activity);

        if (Arrays.asList(trackedActivities).contains(activity.getLocalClassName())) {
            AppLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 102, new byte[]{})+activity.getLocalClassName());
            activityRef = new WeakReference<Activity>(activity);
            destroyed = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.logVerbose(TAG, activity.getLocalClassName() + StringDecoder.decodeWithTrailingKey(new byte[]{},
                new byte[]{}, (byte) 102));
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().removeActivity(activity);
        // Only tracked names mark destroyed, so destroying other activities does not block a
        // pending finish.
        if (Arrays.asList(trackedActivities).contains(activity.getLocalClassName())) {
            log(activity.getLocalClassName() + StringDecoder.decodeWithLeadingKey((byte) 102,
            new byte[]{},new byte[]{}));
            destroyed = true;
        }
    }

    private void log(String message) {
        AppLogger.logVerbose(TAG, message);
    }

    public void finishAfterDelay(BaseAdController popupAdController, boolean configChanging) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeWithLeadingKey((byte) 102,
            new byte[]{},new byte[]{}) + activityRef + StringDecoder.decodeWithMiddleKey(new byte[]{},
                (byte) 102,new byte[]{})+ foreground);
        if (!foreground) {
            return;
        }
        // A Handler built this way binds to the calling thread's looper, so this must be called on
        // a looper thread, normally the main thread; the finisher runs there after 100 ms.
        Handler handler = new Handler();
        ActivityFinisher activityFinisher = new ActivityFinisher(this, popupAdController, configChanging);
        handler.postDelayed(activityFinisher, DELAY_MS);
    }
}
