/*
 * Holds the show arguments of one full-screen request until the bidding picks a module, then
 * passes that module and these arguments to InterstitialAdManager.showAd.
 */
package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import android.app.Activity;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.prPrRefactoring.NoOpSessionConsumer;

import app.ads.banner.BaseAdController;

/** Shows the chosen module's ad as type 7, like {@link ActionConsumer} does for type 2. */
class SessionConsumer extends NoOpSessionConsumer {
    /**
     * Passed to showAd unchanged; nothing here shifts or checks it.
     */
    final int placement;
    final boolean displayed;
    final String scene;
    final Activity activity;

    SessionConsumer(int placement, boolean displayed, String scene, Activity activity) {
        this.placement = placement;
        this.displayed = displayed;
        this.scene = scene;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdController module) {
        // The last argument is read from config each time accept runs, not when the consumer is
        // built.
        InterstitialAdManager.showAd(module, placement, displayed, scene, activity, 7, RemoteConfig.isForcedForType2());
    }
}
