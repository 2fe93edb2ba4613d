package com.google.android.play.core.review;

/** Stand-in for Play In-App Review's grant of one review flow. */
public class ReviewInfo {
    final String packageName;

    ReviewInfo(String packageName) {
        this.packageName = packageName;
    }

    public int describeContents() {
        return 0;
    }
}
