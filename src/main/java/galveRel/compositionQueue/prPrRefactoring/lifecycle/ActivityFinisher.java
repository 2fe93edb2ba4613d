package galveRel.compositionQueue.prPrRefactoring.lifecycle;

import android.app.Activity;

import app.ads.banner.PopupAdController;

class ActivityFinisher implements Runnable {
    final ActivityLifecycleTracker tracker;
    final PopupAdController callback;
    final boolean configChanging;

    ActivityFinisher(ActivityLifecycleTracker activityLifecycleTracker, PopupAdController popupAdController, boolean z) {
        tracker = activityLifecycleTracker;
        callback = popupAdController;
        configChanging = z;
    }

    public void run() {
        if (!(tracker.activityRef == null || tracker.activityRef.get() == null || tracker.destroyed)) {
            ((Activity) tracker.activityRef.get()).finish();
            if (callback != null) {
                callback.onAdVisibilityChanged(configChanging);
            }
        }
    }
}
