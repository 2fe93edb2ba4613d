/*
 * Keeps per-user usage counters (opens, actions, ads, taps, calls, events, retries, tags) and
 * fires one-time milestone and retention notices through CallbackRegistry. The static holder
 * builds one shared instance, whose constructor calls init with the current Activity from
 * OverlayHelper. init loads every counter and both milestone flags from RemoteConfig, then runs
 * the one-time milestone and retention check. Each record method raises its counter, writes it
 * back through RemoteConfig.matchesInt under the key init reads, and hands the new value to a
 * CallbackRegistry method. Only recordOpen and recordAction need a prior successful init before
 * they pick a notice; notices are also passed to RecordStore.report.
 */
package galveRel.relaList.serFractal;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import galveRel.basFunction.slIconItem.OverlayHelper;
import galveRel.basFunction.slIconItem.PopupGate;
import galveRel.basFunction.slIconItem.attribution.CallbackRegistry;
import galveRel.compositionQueue.util.prefs.RemoteConfig;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UsageTracker {
    private static final String LOG_TAG = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    /**
     * Preference keys passed to RemoteConfig; each counter field below is loaded from and written
     * back under one of them.
     */
    public static final String KEY_RETENTION_STREAK = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    public static final String KEY_OPEN_COUNT = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String KEY_ACTION_COUNT = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String KEY_AD_COUNT = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String KEY_EVENT_COUNT = StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{});
    public static final String KEY_RETRY_COUNT = StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{});
    public static final String KEY_TAP_COUNT = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String KEY_CALL_COUNT = StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{});
    public static final String KEY_CALL_STORED = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    public static final String KEY_MILESTONE_TWO_DONE = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    public static final String KEY_MILESTONE_FIVE_DONE = StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{});
    public static final String KEY_TAG_COUNT = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    /**
     * Notice texts handed to CallbackRegistry and RecordStore.report; the OPEN and ACTION ones are
     * chosen by exact counter values.
     */
    public static final String MSG_RETENTION_DAY1 = StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{});
    public static final String MSG_RETENTION_DAY2 = StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{});
    public static final String MSG_RETENTION_DAY6 = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    public static final String MSG_OPEN_1 = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    public static final String MSG_OPEN_2 = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    public static final String MSG_OPEN_3 = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String MSG_OPEN_5 = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String MSG_ACTION_5 = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String MSG_ACTION_7 = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String MSG_ACTION_10 = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String MSG_MILESTONE_TWO = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{});
    public static final String MSG_MILESTONE_FIVE = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56);
    /**
     * Held weakly because the singleton is static and would otherwise keep the Activity or Context
     * alive; it is only checked for null, never dereferenced here.
     */
    private WeakReference<Context> contextRef;
    private int openCount = 0;
    private int actionCount = 0;
    private int adCount = 0;
    private int eventCount = 0;
    private int retryCount = 0;
    private int tapCount = 0;
    private int callCount = 0;
    /**
     * Set only at the end of a successful init, so init's body runs at most once per instance.
     */
    private boolean initialized = false;
    /**
     * In-memory only, so checkMilestones runs once per instance, not once per day.
     */
    private boolean dailyChecked = false;
    private boolean milestoneTwoShown = false;
    private boolean milestoneFiveShown = false;

    /**
     * Package-private so instances come from SharedHolder; with no current Activity it only logs
     * and stays uninitialized until init is called with a non-null Context.
     */
    UsageTracker() {
        Activity activity = OverlayHelper.getActivity();
        if (activity != null) {
            init(activity);
        } else {
            AppLogger.logError(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The holder class is loaded on first call, so the instance and its constructor run lazily,
     * and the JVM's class initialization makes that happen once across threads.
     */
    public static UsageTracker getInstance() {
        return SharedHolder.INSTANCE;
    }

    public void init(Context context) {
        // Repeat calls and null contexts are ignored, so stored counters are never reloaded over
        // in-memory values after the first init.
        if (this.initialized || context == null) {
            AppLogger.logDebug(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
            return;
        }
        this.contextRef = new WeakReference<>(context);
        // Missing keys default to 0 or false, so a fresh install starts every counter at zero.
        this.openCount = RemoteConfig.getInt(KEY_OPEN_COUNT, 0);
        this.actionCount = RemoteConfig.getInt(KEY_ACTION_COUNT, 0);
        this.adCount = RemoteConfig.getInt(KEY_AD_COUNT, 0);
        this.eventCount = RemoteConfig.getInt(KEY_EVENT_COUNT, 0);
        this.retryCount = RemoteConfig.getInt(KEY_RETRY_COUNT, 0);
        this.tapCount = RemoteConfig.getInt(KEY_TAP_COUNT, 0);
        this.callCount = RemoteConfig.getInt(KEY_CALL_COUNT, 0);
        this.milestoneTwoShown = RemoteConfig.getBoolean(KEY_MILESTONE_TWO_DONE, false);
        this.milestoneFiveShown = RemoteConfig.getBoolean(KEY_MILESTONE_FIVE_DONE, false);
        this.initialized = true;
        AppLogger.logVerbose(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56), Integer.valueOf(PopupGate.getLaunchCount()), Integer.valueOf(this.openCount), Integer.valueOf(this.actionCount), Boolean.valueOf(this.milestoneTwoShown), Boolean.valueOf(this.milestoneFiveShown)));
        // Runs after all counters are loaded, since the milestone checks compare openCount and
        // actionCount.
        checkMilestones();
    }

    public void recordOpen() {
        // The count is raised and stored even before init, so opens are never lost; only the
        // notices need init.
        int i = this.openCount + 1;
        this.openCount = i;
        RemoteConfig.matchesInt(KEY_OPEN_COUNT, i);
        if (!this.initialized || this.contextRef == null) {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
            return;
        }
        // Checked before the notice is chosen, so one call can fire two notices: with openCount 2,
        // a launch count of at least 2 and the flag unset, MSG_MILESTONE_TWO then MSG_OPEN_2.
        checkMilestoneTwo();
        int i2 = this.openCount;
        String format;
        if (i2 == 1) {
            format = MSG_OPEN_1;
        } else if (i2 == 2) {
            format = MSG_OPEN_2;
        } else if (i2 == 3) {
            format = MSG_OPEN_3;
        } else if (i2 == 5) {
            format = MSG_OPEN_5;
        } else {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{}) + this.openCount);
            format = "";
        }
        if (!TextUtils.isEmpty(format)) {
            notifyUser(format);
            RecordStore.report(format, "");
        }
    }

    /**
     * A null or empty tag is only logged; TextUtils.isEmpty treats null as empty, so nothing is
     * counted.
     */
    public void recordTag(String tag) {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56) + tag);
        if (!TextUtils.isEmpty(tag)) {
            CallbackRegistry.notifyLabel(tag);
            // The tag count is read fresh from RemoteConfig each time instead of a field, so it
            // survives without init; tags 1, 2 and 3 each send a distinct milestone and later tags
            // send none.
            int i = RemoteConfig.getInt(KEY_TAG_COUNT, 0) + 1;
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}) + i);
            RemoteConfig.matchesInt(KEY_TAG_COUNT, i);
            if (i == 1) {
                CallbackRegistry.notifyTagMilestone(StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
                return;
            }
            if (i == 2) {
                CallbackRegistry.notifyTagMilestone(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
                return;
            }
            if (i == 3) {
                CallbackRegistry.notifyTagMilestone(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
            }
        }
    }

    /**
     * Needs no init; the ad count is stored and passed to notifySize on every call.
     */
    public void recordAd() {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
        int i = this.adCount + 1;
        this.adCount = i;
        RemoteConfig.matchesInt(KEY_AD_COUNT, i);
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
        CallbackRegistry.notifySize(this.adCount);
    }

    public void recordCall() {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56));
        int i = this.callCount + 1;
        this.callCount = i;
        RemoteConfig.matchesInt(KEY_CALL_COUNT, i);
        CallbackRegistry.notifyNumber(this.callCount);
        // Each call also counts as an open, so openCount and its notices advance too.
        recordOpen();
    }

    /**
     * Same pattern as recordAd, reporting the tap count through notifyOffset.
     */
    public void recordTap() {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
        int i = this.tapCount + 1;
        this.tapCount = i;
        RemoteConfig.matchesInt(KEY_TAP_COUNT, i);
        CallbackRegistry.notifyOffset(this.tapCount);
    }

    /**
     * Same pattern, reporting the event count through notifyLevel.
     */
    public void recordEvent() {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -56));
        int i = this.eventCount + 1;
        this.eventCount = i;
        RemoteConfig.matchesInt(KEY_EVENT_COUNT, i);
        CallbackRegistry.notifyLevel(this.eventCount);
    }

    public void recordAction() {
        int i = this.actionCount + 1;
        this.actionCount = i;
        RemoteConfig.matchesInt(KEY_ACTION_COUNT, i);
        // Sent before the init check, so this callback fires even when notices are skipped.
        CallbackRegistry.notifyEntry(this.actionCount);
        if (!this.initialized || this.contextRef == null) {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
            return;
        }
        // As in recordOpen, reaching 5 actions with a launch count of at least 2 can fire
        // MSG_MILESTONE_FIVE and then MSG_ACTION_5 in one call.
        checkMilestoneFive();
        int i2 = this.actionCount;
        String format;
        if (i2 == 5) {
            format = MSG_ACTION_5;
        } else if (i2 == 7) {
            format = MSG_ACTION_7;
        } else if (i2 == 10) {
            format = MSG_ACTION_10;
        } else {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}) + this.actionCount);
            format = "";
        }
        if (!TextUtils.isEmpty(format)) {
            notifyUser(format);
            RecordStore.report(format, "");
        }
    }

    /**
     * Unlike the others, the counter is raised in place and then stored, with the new value logged
     * and passed to notifyFlag.
     */
    public void recordRetry() {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
        this.retryCount++;
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}) + this.retryCount);
        RemoteConfig.matchesInt(KEY_RETRY_COUNT, this.retryCount);
        CallbackRegistry.notifyFlag(this.retryCount);
    }

    /**
     * Reached only from init, so the retention check runs at most once per instance, even if
     * milestones are later met again through recordOpen or recordAction.
     */
    private void checkMilestones() {
        if (this.dailyChecked) {
            return;
        }
        this.dailyChecked = true;
        checkMilestoneTwo();
        checkMilestoneFive();
        checkRetention();
    }

    /**
     * Fires once: the flag is set in memory and stored as true, and init reloads it so later
     * launches skip it.
     */
    private void checkMilestoneTwo() {
        int launchCount = PopupGate.getLaunchCount();
        if (this.milestoneTwoShown || launchCount < 2 || this.openCount < 2) {
            return;
        }
        notifyUser(MSG_MILESTONE_TWO);
        RecordStore.report(MSG_MILESTONE_TWO, "");
        this.milestoneTwoShown = true;
        RemoteConfig.matchesBoolean(KEY_MILESTONE_TWO_DONE, true);
        AppLogger.logVerbose(LOG_TAG, MSG_MILESTONE_TWO);
    }

    /**
     * Same rule as checkMilestoneTwo, but keyed on actionCount reaching 5 instead of openCount
     * reaching 2.
     */
    private void checkMilestoneFive() {
        int launchCount = PopupGate.getLaunchCount();
        if (this.milestoneFiveShown || launchCount < 2 || this.actionCount < 5) {
            return;
        }
        notifyUser(MSG_MILESTONE_FIVE);
        RecordStore.report(MSG_MILESTONE_FIVE, "");
        this.milestoneFiveShown = true;
        RemoteConfig.matchesBoolean(KEY_MILESTONE_FIVE_DONE, true);
        AppLogger.logVerbose(LOG_TAG, MSG_MILESTONE_FIVE);
    }

    // Reports retention once each on day 1, 2 and 6 after the first launch.
    private void checkRetention() {
        // Stored value is the highest day already handled plus one (2, 3 or 7), so each branch
        // fires once; a skipped day does not block later ones, e.g. stored 0 on day 2 still passes
        // 0 < 3.
        int i = RemoteConfig.getInt(KEY_RETENTION_STREAK, 0);
        long firstLaunchTime = PopupGate.getFirstLaunchTime();
        // Whole days since first launch by integer division; 30 hours gives 1, and days 3 to 5 or
        // beyond 6 match no branch.
        long j2 = (System.currentTimeMillis() - firstLaunchTime) / 86400000L;
        if (j2 == 1 && i < 2) {
            notifyDaily(MSG_RETENTION_DAY1);
            RecordStore.report(MSG_RETENTION_DAY1, "");
            RemoteConfig.matchesInt(KEY_RETENTION_STREAK, 2);
        } else if (j2 == 2 && i < 3) {
            notifyDaily(MSG_RETENTION_DAY2);
            RecordStore.report(MSG_RETENTION_DAY2, "");
            RemoteConfig.matchesInt(KEY_RETENTION_STREAK, 3);
        } else if (j2 == 6 && i < 7) {
            notifyDaily(MSG_RETENTION_DAY6);
            RecordStore.report(MSG_RETENTION_DAY6, "");
            RemoteConfig.matchesInt(KEY_RETENTION_STREAK, 7);
        }
    }

    /**
     * Event notices go to notifyName, while retention notices use notifyRetention in notifyDaily.
     */
    private void notifyUser(String msg) {
        CallbackRegistry.notifyName(msg);
    }

    private void notifyDaily(String msg) {
        CallbackRegistry.notifyRetention(msg);
    }

    /**
     * Builds a new SimpleDateFormat per call, using a pattern from StringDecoder and the device
     * locale, so no formatter instance is shared between threads.
     */
    private String formatDate(long ms) {
        return new SimpleDateFormat(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}), Locale.getDefault()).format(new Date(ms));
    }

    static class SharedHolder {
        static final UsageTracker INSTANCE = new UsageTracker();
    }
}
