/*
 * Mutable holder for a MaxAd, an int index and a MaxNativeAdLoader, each with a plain getter and
 * setter. Nothing checks or links the three values, so callers must keep them consistent.
 */
package app.ads.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class NativeAdHolder {

    private MaxAd ad;
    private int index;
    private MaxNativeAdLoader loader;

    /**
     * References are stored as given, and null is accepted for the ad or the loader.
     */
    public NativeAdHolder(MaxAd ad, int index, MaxNativeAdLoader loader){
        this.ad = ad;
        this.index = index;
        this.loader = loader;
    }
    public void setAd(MaxAd ad){
        this.ad = ad;
    }
    public MaxAd getAd(){
        return ad;
    }

    public void setLoader(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public MaxNativeAdLoader getLoader() {
        return loader;
    }

    public int getIndex() {
        return index;
    }
}
