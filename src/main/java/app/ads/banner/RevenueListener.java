/*
 * Adapter for the AppLovin MAX revenue callback: each paid-revenue event is forwarded to
 * MaxAdController.reportRevenuePaid along with the Activity captured at construction.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class RevenueListener implements MaxAdRevenueListener {
    final MaxAdController tracker;
    final Activity activity;

    RevenueListener(MaxAdController tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        tracker.reportRevenuePaid(activity, maxAd);
    }

}
