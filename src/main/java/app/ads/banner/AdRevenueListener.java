/*
 * Bridges the MAX revenue callback to the controller, handing it the Activity captured at
 * construction so each paid ad is reported together with that Activity.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * 广告收益回调
 * 广告产生收益时触发，交由 owner 处理
 */
class AdRevenueListener implements MaxAdRevenueListener {

    final MaxAdController owner;
    final Activity activity;

    AdRevenueListener(MaxAdController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.reportRevenuePaid(activity, ad);
    }
}
