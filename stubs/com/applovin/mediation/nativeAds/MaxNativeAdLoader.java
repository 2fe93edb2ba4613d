/* Stand-in for the AppLovin MAX ad service (not rebuilt): only the members the code calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * "Loads" a placeholder ad view after a short delay on the main looper and reports it to the listener; a null ad
 * unit id fails. A tap on the view reports a click; showing the view (attached to a window) reports revenue 0.
 */
public class MaxNativeAdLoader {
    static final long LOAD_DELAY_MS = 500;
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        final long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (adUnitId == null) {
                    listener.onNativeAdLoadFailed(adUnitId, new MaxError("no ad unit id"));
                    return;
                }
                final MaxNativeAdView view = new MaxNativeAdView(context);
                // Latency includes the fixed delay, so it is at least 500 ms; AppLovin's measures
                // the actual ad request.
                final LoadedAd ad = new LoadedAd(adUnitId, SystemClock.uptimeMillis() - start);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNativeAdClicked(ad);
                    }
                });
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Fires on every attach, so a view re-added to a window reports revenue
                        // again; AppLovin reports it once per impression.
                        if (revenueListener != null) {
                            revenueListener.onAdRevenuePaid(ad);
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                listener.onNativeAdLoaded(view, ad);
            }
        }, LOAD_DELAY_MS);
    }

    /**
     * Gives fixed values (network "placeholder", size 0 by 0, null creative and DSP ids), where
     * AppLovin's ad carries what the serving network sent.
     */
    static class LoadedAd implements MaxAd {
        final String adUnitId;
        final long latency;

        LoadedAd(String adUnitId, long latency) {
            this.adUnitId = adUnitId;
            this.latency = latency;
        }

        public String getAdReviewCreativeId() { return null; }
        public String getAdUnitId() { return adUnitId; }
        public String getCreativeId() { return null; }
        public String getDspId() { return null; }
        public String getDspName() { return null; }
        public MaxAdFormat getFormat() { return MaxAdFormat.NATIVE; }
        public MaxNativeAd getNativeAd() { return new MaxNativeAd(); }
        public String getNetworkName() { return "placeholder"; }
        public String getNetworkPlacement() { return adUnitId; }
        public String getPlacement() { return null; }
        public long getRequestLatencyMillis() { return latency; }
        public double getRevenue() { return 0; }
        public String getRevenuePrecision() { return "exact"; }
        public String getAdValue(String key) { return null; }
        public String getAdValue(String key, String defaultValue) { return defaultValue; }
        public AppLovinSdkUtils.Size getSize() { return new AppLovinSdkUtils.Size(0, 0); }
        public MaxAdWaterfallInfo getWaterfall() { return null; }
    }
}
