package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import android.app.Activity;

import app.ads.banner.AdClosedListener;

/**
 * Listener that requests an ad again when the current one is closed, by calling
 * {@link InterstitialAdManager#requestAd(Activity, boolean, boolean, boolean)}
 * with {@code false, false, true}.
 */
class DismissCallback implements AdClosedListener {
    DismissCallback(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    final InterstitialAdManager manager;
    final Activity activity;

    @Override
    public void onAdClosed() {
        manager.requestAd(activity, false, false, true);
    }
}
