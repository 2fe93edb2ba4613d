/*
 * Runnable that first resets controllers whose visibility state has reached the remote maximum
 * fail count. It then runs a chain of gates: TimerGate expiry, AdManager's expiry and time-up
 * checks, and the TimerGate stop flag. If every gate passes, it starts at most one ad controller.
 * On most network types it starts the first controller that reports ready. On INPUT_STATE_ONE or
 * INPUT_STATE_IDLE it walks AdManager's active plugin list in order instead, and counts an
 * impression for the one it starts.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.relaList.serFractal.SessionRecorder;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import java.util.ArrayList;

import app.ads.banner.AdStatistic;
import app.ads.banner.BaseAdController;

class SessionTimeoutTask implements Runnable {
    /**
     * When false, a run that passes the gates also sets the shared BaseAdController.enabled6 flag;
     * when true, only the log call differs.
     */
    final boolean forced;

    SessionTimeoutTask(boolean forced) {
        this.forced = forced;
    }

    @Override
    public void run() {
        // Every controller is marked finished before any gate is checked, so this happens even
        // when the run exits early.
        for (BaseAdController module : AdManager.modules.values()) {
            module.markFinished();
            // For example, with a remote maximum of 3, a controller at state 3 or higher has its
            // fail count zeroed, is disabled and has a load scheduled.
            if (module.getVisibilityState() >= RemoteConfig.getMaxFailCount()) {
                module.setFailCount(0);
                module.setEnabled5(false);
                module.scheduleLoad2();
            }
        }

        AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 56));
        // Until the timeout has elapsed, this run schedules a refresh through DelayedLoader
        // instead of starting anything.
        if (!TimerGate.isExpired()) {
            DelayedLoader.scheduleRefresh();
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeB(new byte[]{}, (byte) 56, new byte[]{}));
            return;
        }

        // Once set, the flag stays true for the rest of this run and for any other reader of
        // TimerGate.ready.
        TimerGate.ready = true;
        if (!AdManager.isNotExpired()) {
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeB(new byte[]{}, (byte) 56, new byte[]{}));
            return;
        }

        if (!AdManager.isTimeUp()) {
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 56));
            return;
        }

        // The stopped flag blocks starting even after all the time checks pass.
        if (TimerGate.stopped) {
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeB(new byte[]{}, (byte) 56, new byte[]{}));
            return;
        }

        if (!forced) {
            BaseAdController.enabled6 = true;
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 56));
        }

        // The network type picks the path: any state other than these two takes the first-ready
        // loop below.
        if (AdManager.getNetworkType() != ConnectionState.INPUT_STATE_ONE && AdManager.getNetworkType() != ConnectionState.INPUT_STATE_IDLE) {
            for (BaseAdController availableModule : AdManager.modules.values()) {
                if (availableModule.checkReady()) {
                    try {
                        AppLogger.logVerbose(StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}), availableModule.getAdKey() + StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 56));
                        availableModule.start();
                        SessionRecorder.recordEvent(StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}), availableModule.getAdKey());
                        // Returning after the first start limits each run to one controller; both
                        // catch blocks also end the run rather than trying the next controller.
                        return;
                    } catch (NullPointerException e) {
                        AppLogger.logError(DelayedLoader.getDebugTag(), StringDecoder.decodeB(new byte[]{}, (byte) 56, new byte[]{}));
                        return;
                    } catch (NoClassDefFoundError e2) {
                        AppLogger.logError(DelayedLoader.getDebugTag(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 56));
                        return;
                    }
                }
            }
            // When no controller is ready, nothing starts and the plugin list path is not tried.
            return;
        }

        AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}));
        ArrayList<AdStatistic> loadableModules = AdManager.getActivePlugins();
        if (!TimerGate.ready) {
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}) + TimerGate.ready);
            return;
        }

        AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}) + TimerGate.ready);
        // Walks the active plugins in list order. A name with no registered controller is skipped,
        // as is one that is not ready or not enabled. An exception skips only that entry.
        for (int i = 0; i < loadableModules.size(); i++) {
            AdStatistic stat = loadableModules.get(i);
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 56) + stat.getName());
            try {
                BaseAdController adModule = AdManager.modules.get(stat.getName());
                if (adModule != null && adModule.checkReady() && adModule.isEnabled4()) {
                    AppLogger.logVerbose(StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}));
                    adModule.start();
                    // The impression is counted on the statistic entry, not on the controller.
                    stat.incrementImpressions();
                    SessionRecorder.recordEvent(StringDecoder.decodeC((byte) 56, new byte[]{}, new byte[]{}), stat.getName());
                    return;
                }
            } catch (Exception e) {
                AppLogger.logError(StringDecoder.decodeB(new byte[]{}, (byte) 56, new byte[]{}), e.getMessage());
            }
        }
    }
}
