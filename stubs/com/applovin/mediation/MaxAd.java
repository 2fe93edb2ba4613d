/* Stand-in for the AppLovin MAX ad service (not rebuilt): only the members the code calls. */
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    String getAdReviewCreativeId();
    String getAdUnitId();
    String getCreativeId();
    String getDspId();
    String getDspName();
    MaxAdFormat getFormat();
    MaxNativeAd getNativeAd();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    long getRequestLatencyMillis();
    double getRevenue();
    String getRevenuePrecision();
    String getAdValue(String key);
    String getAdValue(String key, String defaultValue);
    AppLovinSdkUtils.Size getSize();
    MaxAdWaterfallInfo getWaterfall();
}
