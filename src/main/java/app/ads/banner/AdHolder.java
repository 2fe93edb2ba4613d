/*
 * Mutable holder that pairs an ad unit id and a network name with a MaxAd object from the AppLovin
 * MAX library. All three values start null and are set and read through plain accessors with no
 * validation.
 */
package app.ads.banner;

import com.applovin.mediation.MaxAd;

public class AdHolder {

    private String adUnitId;
    private String networkName;
    private MaxAd ad;


    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }


    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public String getNetworkName() {
        return networkName;
    }

    public MaxAd getAd() {
        return ad;
    }
}
