package app.ads.banner;

import android.app.Activity;

class ActivityResumeTask implements Runnable {
    final BaseAdController manager;
    final Activity activity;

    ActivityResumeTask(BaseAdController m, Activity a) {
        this.manager = m;
        this.activity = a;
    }

    @Override public void run() {
        manager.loadAd(activity);
    }
}
