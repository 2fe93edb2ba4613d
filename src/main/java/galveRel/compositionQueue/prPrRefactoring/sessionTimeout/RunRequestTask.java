package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.compositionQueue.prPrRefactoring.ConnectionState;
import galveRel.compositionQueue.prPrRefactoring.ModuleHub;
import galveRel.relaList.serFractal.RequestLog;

import java.util.ArrayList;

import app.ads.banner.BaseAdController;
import app.ads.banner.ScoreEntry;

/**
 * Executes one request step.
 * For each module in {@link ModuleHub#modules} the priority is reset to {@code 0}
 * and a fresh load is scheduled on {@link ModuleHub#currentActivity}.
 * Then, unless the session is invalid and the {@link ModuleHub#checked} flag is unset:
 * <ul>
 *   <li>Records an event</li>
 *   <li>If the network type is neither {@code INPUT_STATE_ONE} nor {@code INPUT_STATE_IDLE}:
 *       attaches the first showable module in {@link ModuleHub#modules}</li>
 *   <li>Otherwise: walks the {@link ScoreEntry} list and attaches the first
 *       entry whose module exists, is showable and is {@code enabled4}</li>
 *   <li>Records the attached ad key, or an event when nothing was attached</li>
 * </ul>
 */
class RunRequestTask implements Runnable {
    final SessionTimeoutManager owner;

    RunRequestTask(SessionTimeoutManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (BaseAdController key : ModuleHub.modules.values()) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -78, new byte[]{}, new byte[]{}),
                    key.getAdKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -78, new byte[]{}));
            key.setPriority(0);
            key.scheduleLoad(ModuleHub.currentActivity);
        }

        if (ModuleHub.checked) {
            AppLogger.logVerbose(SessionTimeoutManager.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -78));
        } else if (!SessionTimeoutManager.isSessionValid()) {
            return;
        }

        RequestLog.recordEvent(StringDecoder.decodeKeyFirst((byte) -78, new byte[]{}, new byte[]{}), null);

        if (ModuleHub.getNetworkType() != ConnectionState.INPUT_STATE_ONE
                && ModuleHub.getNetworkType() != ConnectionState.INPUT_STATE_IDLE) {
            for (BaseAdController key : ModuleHub.modules.values()) {
                if (key.isShowable(ModuleHub.currentActivity)) {
                    AppLogger.logVerbose(SessionTimeoutManager.getLogTag(),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -78, new byte[]{}) + key.getAdKey());
                    key.attachActivity(ModuleHub.currentActivity);
                    ModuleHub.incrementRetry();
                    RequestLog.recordEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -78), key.getAdKey());

                    if (!SessionTimeoutManager.matchFlag) {
                        BaseAdController.markStartTime2();
                    }
                    return;
                }
            }
            RequestLog.recordEvent(StringDecoder.decodeKeyFirst((byte) -78, new byte[]{}, new byte[]{}), null);
        } else {
            AppLogger.logVerbose(SessionTimeoutManager.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -78, new byte[]{}));
            ArrayList<ScoreEntry> scoreEntries = ModuleHub.getScoreEntries();
            for (int index = 0; index < scoreEntries.size(); index++) {
                ScoreEntry entry = scoreEntries.get(index);
                AppLogger.logVerbose(SessionTimeoutManager.getLogTag(),
                        StringDecoder.decodeKeyFirst((byte) -78, new byte[]{}, new byte[]{}) + entry.getName());
                try {
                    BaseAdController key = ModuleHub.modules.get(entry.getName());
                    if (key != null && key.isShowable(ModuleHub.currentActivity) && key.isEnabled4()) {
                        RequestLog.recordEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -78), key.getAdKey());
                        key.attachActivity(ModuleHub.currentActivity);
                        entry.incrementImpressions();
                        ModuleHub.incrementRetry();

                        if (!SessionTimeoutManager.matchFlag) {
                            BaseAdController.markStartTime2();
                        }
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.logError(SessionTimeoutManager.getLogTag(), e.getMessage());
                }
            }

            if (scoreEntries.size() == 0) {
                return;
            }
            RequestLog.recordEvent(StringDecoder.decodeKeyFirst((byte) -78, new byte[]{}, new byte[]{}), null);
        }
        RequestLog.recordEvent(StringDecoder.decodeKeyFirst((byte) -78, new byte[]{}, new byte[]{}), null);
    }
}
