package app.ads.banner;

import android.app.Activity;

class ActivityRestartTask implements Runnable {
    final BaseAdController manager;
    final Activity activity;

    ActivityRestartTask(BaseAdController m, Activity a) {
        this.manager = m;
        this.activity = a;
    }

    @Override public void run() {
        manager.recordStartTimes(manager.getKey());
        manager.showAd(activity);
    }
}
