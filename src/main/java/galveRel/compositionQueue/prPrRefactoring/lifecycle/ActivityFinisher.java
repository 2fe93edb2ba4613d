/*
 * Runnable posted later by the tracker; it finishes the tracked activity and then notifies the ad
 * controller with the stored flag.
 */
package galveRel.compositionQueue.prPrRefactoring.lifecycle;

import app.ads.banner.BaseAdController;

class ActivityFinisher implements Runnable {
    final ActivityLifecycleTracker tracker;
    final BaseAdController callback;
    final boolean configChanging;

    ActivityFinisher(ActivityLifecycleTracker activityLifecycleTracker, BaseAdController popupAdController, boolean z) {
        tracker = activityLifecycleTracker;
        callback = popupAdController;
        configChanging = z;
    }

    public void run() {
        // Does nothing when no activity was captured, its weak reference was cleared, or it was
        // already destroyed.
        if (!(tracker.activityRef == null || tracker.activityRef.get() == null || tracker.destroyed)) {
            tracker.activityRef.get().finish();
            if (callback != null) {
                callback.onAdVisibilityChanged(configChanging);
            }
        }
    }
}
