package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import android.app.Activity;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.prPrRefactoring.NoOpSessionConsumer;

import app.ads.banner.BaseAdController;

/**
 * Shows an ad for each module via
 * {@link InterstitialAdManager#showAd(BaseAdController, int, boolean, String, Activity, int, boolean)}
 * with the stored values, the constant {@code 2} and
 * {@link RemoteConfig#isEnabledByDefault()}.
 */
class ActionConsumer extends NoOpSessionConsumer {
    final int type;
    final boolean force;
    final String tag;
    final Activity activity;

    ActionConsumer(int type, boolean force, String location, Activity activity) {
        this.type = type;
        this.force = force;
        this.tag = location;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdController module) {
        InterstitialAdManager.showAd(module, type, force, tag, activity, 2, RemoteConfig.isEnabledByDefault());
    }
}
