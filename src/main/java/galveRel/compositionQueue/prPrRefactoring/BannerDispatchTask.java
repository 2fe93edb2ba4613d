/*
 * Runs one banner dispatch pass. When the PAUSED flag is set it only logs and may reset the
 * display count. Otherwise it clears the controller lock, checks a time gate, and then either
 * hands off to DisplayScheduler or picks a controller itself. With network type INPUT_STATE_ONE or
 * INPUT_STATE_IDLE it walks endPriority's ordered entries and looks up each controller by name in
 * AdManager.modules; in any other state it iterates AdManager.modules directly. The first
 * controller that qualifies is loaded (preload), shown, or closed (force stop), and the pass
 * returns. If none qualifies, the display count may be reset and, unless forced, CallbackRegistry
 * runs all actions.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.widget.RelativeLayout;

import galveRel.relaList.serFractal.SessionRecorder;
import galveRel.basFunction.slIconItem.attribution.CallbackRegistry;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import java.util.ArrayList;

import app.ads.banner.BaseAdController;
import app.ads.banner.AdStatistic;

class BannerDispatchTask implements Runnable{

    /**
     * force skips the time gate; when a controller is shown it also reports that controller to
     * interactsText.reportFailure, and it suppresses the fallback event and callbacks after a pass
     * that finds nothing.
     */
    final boolean force;
    final boolean fromCache;
    /**
     * preload picks loading over showing (checkValid then scheduleLoad, instead of canShow then
     * display) and swaps the gate from checkMinInterval to checkCooldown.
     */
    final boolean preload;

    BannerDispatchTask(boolean force, boolean fromCache, boolean preload) {
        this.force = force;
        this.fromCache = fromCache;
        this.preload = preload;
    }

    @Override
    public void run() {
        // While paused nothing is loaded or shown; the only possible side effect is the display
        // count reset.
        if (AdSettings.getInstance().isSet(AdSettings.Flag.PAUSED)) {
            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44));
            if (RemoteConfig.shouldResetDisplayCount()) {
                BaseAdController.setDisplayCount(0);
            }
        } else {
            // The lock is cleared on every unpaused pass, even one the gate below rejects.
            BaseAdController.isLocked = false;
            // Either force or fromCache passes the gate without a time check; otherwise the
            // preload flag picks the check, e.g. force=false, fromCache=false, preload=true
            // evaluates only checkCooldown().
            if (force || fromCache || (preload ? genericOperatingSplitter.checkCooldown() : genericOperatingSplitter.checkMinInterval())) {
                SessionRecorder.recordEvent(StringDecoder.decodeFirst((byte) -44, new byte[]{}, new byte[]{}), null);
                // && binds tighter than ||, so this reads (!networkAvailable && !fallback) ||
                // forceStop || preload || !startCheckedActions(force); startCheckedActions runs
                // only when the first three are false, and if it returns true the scheduler has
                // taken over and this pass ends. Because preload is one of the terms, a preload
                // pass never calls the scheduler.
                if (!RemoteConfig.isNetworkAvailable() && !RemoteConfig.isFallbackMode() || RemoteConfig.isForceStop() || preload || !DisplayScheduler.startCheckedActions(force)) {
                    if (AdManager.getNetworkType() == ConnectionState.INPUT_STATE_ONE || AdManager.getNetworkType() == ConnectionState.INPUT_STATE_IDLE) {
                        // Walk the ordered entries and act on the first controller that qualifies
                        AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44));
                        // List order is priority: the loop returns on the first entry whose
                        // controller qualifies, so later entries are untouched.
                        ArrayList<AdStatistic> entries = endPriority.getEntries();
                        for (int currentReward = 0; currentReward < entries.size(); currentReward++) {
                            AdStatistic scoreEntry = entries.get(currentReward);
                            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeFirst((byte) -44, new byte[]{}, new byte[]{}) + scoreEntry.getName());
                            try {
                                // A name with no registered module yields null, and every branch
                                // below checks for null, so such an entry is just skipped.
                                BaseAdController adController = AdManager.modules.get(scoreEntry.getName());
                                // Under force stop a matching enabled controller is closed instead
                                // of being loaded or shown.
                                if (!RemoteConfig.isForceStop()) {
                                    if (preload) {
                                        if (adController != null && adController.checkValid() && adController.isEnabled4()) {
                                            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeFirst((byte) -44, new byte[]{}, new byte[]{}) + scoreEntry.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44) + adController.isEnabled4());
                                            SessionRecorder.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44), adController.getAdId());
                                            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeFirst((byte) -44, new byte[]{}, new byte[]{}) + scoreEntry.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44) + adController.isEnabled4());
                                            // After scheduling the load, the entry's impression
                                            // count and the retry counter are both bumped, and the
                                            // return limits the pass to one controller.
                                            adController.scheduleLoad();
                                            scoreEntry.incrementImpressions();
                                            AdManager.incrementRetry();
                                            return;
                                        }
                                    } else if (adController != null && adController.canShow() && adController.isEnabled4()) {
                                        SessionRecorder.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44), adController.getAdId());
                                        // With popups on, the controller is attached full-size (-1
                                        // is MATCH_PARENT) to the center layout, and the same
                                        // -10001 and 11 are passed to both attach and request;
                                        // otherwise it is reset and its zoom set to 0.
                                        if (RemoteConfig.isPopupEnabled()) {
                                            adController.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
                                            adController.requestAd(AdManager.currentActivity, -10001, 11, null);
                                        } else {
                                            adController.resetAd();
                                            adController.setTargetZoom(0.0d);
                                        }
                                        scoreEntry.incrementImpressions();
                                        AdManager.incrementRetry();
                                        // The show start is marked here only when auto start is
                                        // off.
                                        if (!DisplayScheduler.autoStartEnabled) {
                                            BaseAdController.markShowStart();
                                        }
                                        // Both branches end the pass; force adds only the report.
                                        if (force) {
                                            interactsText.reportFailure(scoreEntry.getName());
                                            return;
                                        }
                                        return;
                                    }
                                } else if (adController != null && adController.isEnabled4()) {
                                    adController.onClose2();
                                    scoreEntry.incrementImpressions();
                                    AdManager.incrementRetry();
                                    return;
                                }
                            } catch (Exception e) {
                                // An exception from one entry is logged and the loop moves on to
                                // the next entry.
                                AppLogger.logError(genericOperatingSplitter.getLogTag(), e.getMessage());
                            }
                        }
                        // Reached only when no entry qualified.
                        if (RemoteConfig.shouldResetDisplayCount()) {
                            BaseAdController.setDisplayCount(0);
                        }
                        // An empty list ends the pass silently; a non-empty list with no
                        // qualifying entry records an event and runs all registered callbacks
                        // unless forced.
                        if (entries.size() != 0) {
                            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44));
                            if (!force) {
                                SessionRecorder.recordEvent(StringDecoder.decodeMiddle(new byte[]{}, (byte) -44, new byte[]{}), null);
                                CallbackRegistry.runAllActions();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Any other state: act on the first registered controller that qualifies
                    for (BaseAdController adController : AdManager.modules.values()) {
                        // Force stop closes only the first controller in the map's iteration order
                        // and ends the pass.
                        if (RemoteConfig.isForceStop()) {
                            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeFirst((byte) -44, new byte[]{}, new byte[]{}) + adController.getAdId());
                            adController.onClose2();
                            AdManager.incrementRetry();
                            return;
                        }
                        // For a show pass, controllers that can't show are skipped. The first one
                        // that can is reset and zoomed to 0, with no impression counting, because
                        // this path has no entry to count on.
                        if (!preload) {
                            if (!adController.canShow()) {
                                continue;
                            }
                            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeFirst((byte) -44, new byte[]{}, new byte[]{}) + adController.getAdId());
                            SessionRecorder.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44), adController.getAdId());
                            adController.resetAd();
                            adController.setTargetZoom(0.0d);
                            AdManager.incrementRetry();
                            if (!DisplayScheduler.autoStartEnabled) {
                                BaseAdController.markShowStart();
                            }
                            if (force) {
                                interactsText.reportFailure(adController.getAdId());
                                return;
                            }
                            return;
                        }
                        // For preload, the first controller that passes checkValid is loaded;
                        // markLoadStart runs only when auto start is off.
                        if (adController.checkValid()) {
                            AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeMiddle(new byte[]{}, (byte) -44, new byte[]{}) + adController.getAdId());
                            adController.scheduleLoad();
                            AdManager.incrementRetry();
                            SessionRecorder.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44), adController.getAdId());
                            if (!DisplayScheduler.autoStartEnabled) {
                                BaseAdController.markLoadStart();
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the map is empty or nothing qualified; unlike the ordered path,
                    // the fallback event and callbacks run even for an empty map, unless forced.
                    if (RemoteConfig.shouldResetDisplayCount()) {
                        BaseAdController.setDisplayCount(0);
                    }
                    AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -44));
                    if (!force) {
                        SessionRecorder.recordEvent(StringDecoder.decodeMiddle(new byte[]{}, (byte) -44, new byte[]{}), null);
                        CallbackRegistry.runAllActions();
                    }
                }
            }
        }
    }
}
