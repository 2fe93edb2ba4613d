package app.ads.banner;

import android.app.Activity;

import galveRel.compositionQueue.prPrRefactoring.endPriority;

/**
 * An ad module (one per ad network), kept by name in the hub {@link endPriority#modules}. The code also names it
 * PopupAdController and app.ads.banner.base/units.BaseAdController. Its runnables in this package are its parts.
 */
public abstract class BaseAdController {
    protected final String name;
    protected Activity activity;

    protected BaseAdController(String name) {
        this.name = name;
    }

    public String getAdId() {
        return name;
    }

    public String getKey() {
        return name;
    }

    public String getTimestampKey() {
        return name;
    }

    // Lifecycle steps relayed by biAssignText, each run as the module's own runnable on the main looper
    public void restart(Activity activity) {
        endPriority.runOnUi(new ActivityRestartTask(this, activity));
    }

    public void resume(Activity activity) {
        endPriority.runOnUi(new ActivityResumeTask(this, activity));
    }

    public void stop(Activity activity) {
        endPriority.runOnUi(new ActivityStopTask(this, activity));
    }

    public void suspend() {
        endPriority.runOnUi(new ReloadTask3(this));
    }

    public void destroy() {
        release();
    }

    public void reconnect() {
    }

    void recordStartTimes(String key) {
    }

    void markTimestamps(String key) {
    }

    void showAd(Activity activity) {
        bindActivity(activity);
    }

    void loadAd(Activity activity) {
        bindActivity(activity);
    }

    void scheduleLoad(Activity activity) {
        bindActivity(activity);
    }

    void onPause3() {
    }

    void release() {
    }

    public void bindActivity(Activity activity) {
        if (activity != null) {
            this.activity = activity;
        }
    }

    static long lastShownTime;

    public static void setLastShownTime(long time) { lastShownTime = time; }
}
