/*
 * Starts the AppLovin SDK in the constructor and ties each ad type's native loads to listeners
 * that feed results back into the base controller's slots, counters and retry scheduling.
 * createSlot returns an AdLoader whose startLoad either runs a MaxNativeAdLoader at once or queues
 * that load in pendingLoads while adLoadFlag is false, and flushPendingRecords later drains the
 * queue. Listener keeps the native view it was given, so its load, failure and click handlers can
 * act on it. Each loader also gets a revenue listener bound to this controller.
 */
package app.ads.banner;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.attribution.CallbackRegistry;
import galveRel.basFunction.slIconItem.attribution.EventParams;
import galveRel.compositionQueue.device.envcheck.AppLogger;
import galveRel.compositionQueue.prPrRefactoring.endPriority;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The module for the MAX ad service: starts the service, loads each ad type through it, and hands loaded ads,
 * taps and paid revenue on. Loads asked for before the service is up wait and run once it is.
 */
public class MaxAdController extends BaseAdController {
    public static final String NAME = "max";
    static String logTag = "MaxAdController";
    /**
     * Static, so it is shared by every instance; startLoad reads it at call time and queues the
     * load instead of running it while it is false.
     */
    static boolean adLoadFlag = false;
    /**
     * Loads asked for before the service was ready; only flushPendingRecords empties this list.
     */
    final List<Runnable> pendingLoads = new ArrayList<>();
    String countryCode;

    public MaxAdController(Activity activity) {
        super(NAME);
        this.activity = activity;
        // The activity field is set before initialization starts, because queued loads build their
        // loaders from it when they finally run.
        AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener(this));
    }

    String getLogPrefix() {
        return logTag + " ";
    }

    void initCountryCode() {
        // The first locale in the configuration is used; Locale.getCountry gives an empty string
        // when that locale has no region.
        Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
        countryCode = locale.getCountry();
    }

    // Runs the loads that waited for the service
    void flushPendingRecords(Activity activity) {
        bindActivity(activity);
        // The queue is copied and cleared before anything runs, so a load that queues itself again
        // lands in the fresh list rather than the one being iterated.
        List<Runnable> loads = new ArrayList<>(pendingLoads);
        pendingLoads.clear();
        for (Runnable load : loads) {
            load.run();
        }
        // Posted to the UI thread only after every queued load has been started.
        endPriority.runOnUi(new StartTask(this));
    }

    /**
     * The ad itself is ignored, so priority depends only on the type.
     */
    int getPriorityForAd(int type, MaxAd ad) {
        return getPriority(type);
    }

    // Paid revenue goes to attribution as an ad impression (action: the AppLovin one AdImpressionTracker matches)
    void reportRevenuePaid(Activity activity, MaxAd ad) {
        AppLogger.logVerbose(logTag, getLogPrefix() + ad.getNetworkName() + " " + ad.getRevenue());
        EventParams impression = new EventParams();
        impression.action = StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]);
        impression.category = ad.getNetworkName();
        impression.label = ad.getAdUnitId();
        impression.detail = ad.getPlacement();
        impression.amount = ad.getRevenue();
        // The whole MaxAd travels with the event, next to the fields copied out of it.
        impression.value = ad;
        CallbackRegistry.notifyRecord(impression);
    }

    @Override
    AdLoader createSlot(final int type) {
        return new AdLoader() {
            @Override
            void startLoad(final Runnable onLoaded) {
                // Captured here because inside the Runnable below, this would refer to the
                // Runnable and not the slot.
                final AdLoader slot = this;
                Runnable load = new Runnable() {
                    @Override
                    public void run() {
                        // Each load builds a fresh loader for the type's ad unit id, so no loader
                        // is reused between loads.
                        MaxNativeAdLoader loader = new MaxNativeAdLoader(getAdUnitId(type), activity);
                        loader.setRevenueListener(new AdRevenueListener(MaxAdController.this, activity));
                        loader.setNativeAdListener(new Listener(slot, type, loader, onLoaded));
                        loader.loadAd();
                    }
                };
                if (adLoadFlag) {
                    load.run();
                } else {
                    pendingLoads.add(load);
                }
            }
        };
    }

    /** What the service reports for one load of a type. */
    class Listener extends BaseNativeAdListener {
        final AdLoader slot;
        final Runnable onLoaded;
        /**
         * Stays null until onNativeAdLoaded has run, and the load and click handlers read it.
         */
        View view;

        Listener(AdLoader slot, int type, MaxNativeAdLoader loader, Runnable onLoaded) {
            super(MaxAdController.this, type, loader);
            this.slot = slot;
            this.onLoaded = onLoaded;
        }

        @Override
        public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
            this.view = view;
            super.onNativeAdLoaded(view, ad);
        }

        @Override
        public void onLoaded(int priority, int type, MaxAd ad, MaxNativeAdLoader loader) {
            // Only type 1 is wrapped in a NativeAdBanner frame, keyed by the ad's unit id; every
            // other type uses the service's view as it is.
            if (type == 1) {
                slot.loadedView = new NativeAdBanner(activity, 1, ad.getAdUnitId()).build(view);
            } else {
                slot.loadedView = view;
            }
            onLoaded.run();
        }

        @Override
        public void onFailed(MaxError error, int priority, int type) {
            // Clearing the flag lets this slot start a new load later.
            slot.loading = false;
            AppLogger.logWarn(logTag, getLogPrefix() + codeName(type) + " " + error.getMessage());
            // The failure count for the type rises by one before the retry delay is computed for
            // that type.
            setCounter(type, getCounter(type) + 1);
            // Types 0, 8 and 10 report the failure through DisplayTask, and all other types
            // through LaunchTask; both get the type's code name and the error message.
            if (type == 0 || type == 8 || type == 10) {
                endPriority.runOnUi(new DisplayTask(MaxAdController.this, codeName(type), error.getMessage()));
            } else {
                endPriority.runOnUi(new LaunchTask(MaxAdController.this, codeName(type), error.getMessage()));
            }
            logAndRecord(lastIndex[type], type, computeDelay(type, retryDelayMillis));
        }

        // A tap: where it fell is reported; a full-screen ad closes (the tapped one, in the frame holding this view)
        @Override
        public void onClicked(int priority, int type, MaxAd ad) {
            shownAd = null;
            // A pooled holder matches when its view is the frame directly holding this native
            // view. If several match, the last one wins; if none match, nothing is reported.
            for (ViewHolder holder : getPool(type).loadedAds) {
                if (holder.getView() == view.getParent()) {
                    shownAd = holder;
                }
            }
            if (shownAd != null) {
                shownAd.reportPosition(type);
            }
            // PrepareTask is posted for every type except 1, 3, 4 and 5.
            if (type != 3 && type != 4 && type != 5 && type != 1) {
                endPriority.runOnUi(new PrepareTask(MaxAdController.this));
            }
        }
    }
}
