/*
 * Adapts an AdInfo2 record to the AppLovin MaxAd interface so it can be passed wherever that SDK
 * type is expected. Most getters forward straight to the AdInfo2 held in adMetadata. getFormat
 * turns its format label string into a MaxAdFormat constant, and toString joins several getters
 * with decoded separators. The native ad, waterfall and ad-value lookups have nothing behind them
 * and return null, an empty string or the caller's default. The MaxAdController is read only for
 * the log prefix in getFormat.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;


class MaxAdWrapper implements MaxAd {

    /**
     * Only getFormat reads this, to build the prefix of its verbose log line.
     */
    final MaxAdController adConfig;
    final AdInfo2 adMetadata;

    MaxAdWrapper(final MaxAdController config, final AdInfo2 adInfo2) {
        adConfig = config;
        adMetadata = adInfo2;
    }

    @Nullable
    @Override
    public String getAdReviewCreativeId() {
        return adMetadata.getAdReviewCreativeId();
    }

    @Override
    public String getAdUnitId() {
        return adMetadata.getAdUnitId();
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return adMetadata.getCreativeId();
    }

    @Nullable
    @Override
    public String getDspId() {
        return adMetadata.getDspId();
    }

    @Nullable
    @Override
    public String getDspName() {
        return adMetadata.getDspName();
    }

    @Override
    public MaxAdFormat getFormat() {
        // Logs the raw label before matching, which shows the value when it falls through to
        // native.
        AppLogger.logVerbose(MaxAdController.logTag, adConfig.getLogPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -108) + adMetadata.getFormatLabel());

        // Labels are compared with exact equals, top to bottom, so the first match wins. A null
        // label throws NullPointerException here.
        String formatLabel = adMetadata.getFormatLabel();

        if (formatLabel.equals(StringDecoder.decode(new byte[]{}, (byte) -108, new byte[]{}))) {
            return MaxAdFormat.BANNER;
        }
        if (formatLabel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -108))) {
            return MaxAdFormat.LEADER;
        }
        if (formatLabel.equals(StringDecoder.decode(new byte[]{}, (byte) -108, new byte[]{}))) {
            return MaxAdFormat.MREC;
        }
        if (formatLabel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -108))) {
            return MaxAdFormat.APP_OPEN;
        }
        if (formatLabel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -108))) {
            return MaxAdFormat.INTERSTITIAL;
        }
        if (formatLabel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -108))) {
            return MaxAdFormat.REWARDED;
        }
        if (formatLabel.equals(StringDecoder.decode(new byte[]{}, (byte) -108, new byte[]{}))) {
            return MaxAdFormat.REWARDED_INTERSTITIAL;
        }
        // Native labels and unknown labels both map to native
        return MaxAdFormat.NATIVE;
    }

    @Nullable
    @Override
    public MaxNativeAd getNativeAd() {
        // Always null: no MaxNativeAd is kept, even when getFormat reports NATIVE.
        return null;
    }

    @Override
    public String getNetworkName() {
        return adMetadata.getNetworkName();
    }

    @Override
    public String getNetworkPlacement() {
        return adMetadata.getNetworkPlacement();
    }

    @Override
    public String getPlacement() {
        return adMetadata.getPlacement();
    }

    @Override
    public long getRequestLatencyMillis() {
        return adMetadata.getRequestLatencyMillis();
    }

    @Override
    public double getRevenue() {
        return adMetadata.getRevenue();
    }

    @Override
    public String getRevenuePrecision() {
        return adMetadata.getRevenuePrecision();
    }

    @Override
    public String getAdValue(final String key) {
        // The key is ignored because no per-key values are stored in this wrapper.
        return "";
    }

    @Override
    public String getAdValue(final String key, final String defaultValue) {
        // Every key yields the caller's default, for the same reason the one-argument overload
        // returns an empty string.
        return defaultValue;
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // A new Size is built on every call from the stored width and height.
        return new AppLovinSdkUtils.Size(adMetadata.getWidth(), adMetadata.getHeight());
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        // No waterfall data is kept, so callers must handle null.
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        // Calls getFormat, so each toString also writes its verbose log line and shows whatever
        // format the label matched.
        return StringDecoder.decode((byte) -108, new byte[]{}, new byte[]{}) +
                getNetworkPlacement() +
                StringDecoder.decode(new byte[]{}, (byte) -108, new byte[]{}) +
                getAdUnitId() +
                StringDecoder.decode(new byte[]{}, (byte) -108, new byte[]{}) +
                getFormat().getLabel() +
                StringDecoder.decode(new byte[]{}, (byte) -108, new byte[]{}) +
                getNetworkName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -108);
    }
}
