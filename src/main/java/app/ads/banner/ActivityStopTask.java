package app.ads.banner;

import android.app.Activity;

class ActivityStopTask implements Runnable {
    final BaseAdController manager;
    final Activity activity;

    ActivityStopTask(BaseAdController m, Activity a) {
        this.manager = m;
        this.activity = a;
    }

    @Override public void run() {
        manager.scheduleLoad(activity);

    }
}
