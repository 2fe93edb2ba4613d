/*
 * Turns AppLovin MAX native ad callbacks into three abstract hooks that also receive this
 * listener's slot index and a priority. Only clicks ask the controller for a priority, while load
 * and failure events always pass 0.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;


abstract class BaseNativeAdListener extends MaxNativeAdListener {
    final MaxAdController controller;
    private final int index;
    private final MaxNativeAdLoader loader;

    public BaseNativeAdListener(MaxAdController controller, int index, MaxNativeAdLoader loader) {
        super();
        this.controller = controller;
        this.index = index;
        this.loader = loader;
    }

    public abstract void onClicked(int priority, int index, MaxAd ad);

    public abstract void onFailed(MaxError error, int priority, int index);

    public abstract void onLoaded(int priority, int index, MaxAd ad, MaxNativeAdLoader loader);

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // On a click, the priority is looked up from the controller using this slot's index and
        // the clicked ad.
        onClicked(controller.getPriorityForAd(index, ad), index, ad);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError e) {
        // The SDK's string argument is dropped. Only the error and the index reach the hook.
        onFailed(e, 0, index);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView view, MaxAd ad) {
        // Passes the loader captured at construction and ignores the view. The hook runs before
        // logging, so if it throws, nothing is logged.
        onLoaded(0, index, ad, loader);
        AppLogger.logVerbose(MaxAdController.logTag,
                index + StringDecoder.decode(new byte[]{}, (byte) -105, new byte[]{}) + ad.getNetworkName());
    }
}
