package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play In-App Review: a review flow is granted for the app's package and "shown"
 * by logging it; a flow for another app, or on a finishing activity, fails.
 */
public class ReviewManager {
    private static final String TAG = "ReviewManager";
    private final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo(context.getPackageName()), null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        if (activity.isFinishing() || !activity.getPackageName().equals(info.packageName)) {
            return new Task<>(null, new ReviewException(ReviewException.INVALID_REQUEST));
        }
        Log.i(TAG, "review flow shown for " + info.packageName + " over " + activity.getClass().getName());
        return new Task<>(null, null);
    }
}
