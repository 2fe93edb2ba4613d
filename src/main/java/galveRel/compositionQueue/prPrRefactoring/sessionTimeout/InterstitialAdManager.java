/*
 * Routes ad display requests to a set of BaseAdController modules held in endPriority.modules, and
 * can lay out small placeholder slots in a shared RelativeLayout. initialize must run first: it
 * starts the eligible modules, creates the static center layout over the activity content and
 * passes this object to BaseAdController as its listener. requestAd schedules a deferred flow that
 * checks settings, may place placeholder slots from PENDING_IDS, and then calls displayAd, which
 * leads into showAdInternal. showAdInternal applies timing gates and a remote show mode, may hand
 * the request to a queue, tries score-based candidate chains, and otherwise falls back to the
 * first eligible module. State is shared through static BaseAdController fields, loadStatus, and
 * the last* fields that onReady uses to replay a stored request.
 */
package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.device.envcheck.DisplayUtils;
import galveRel.compositionQueue.prPrRefactoring.AdSettings;
import galveRel.compositionQueue.prPrRefactoring.CandidateEntry;
import galveRel.compositionQueue.prPrRefactoring.CandidateSelector;
import galveRel.compositionQueue.prPrRefactoring.ConnectionState;
import galveRel.compositionQueue.prPrRefactoring.ItemToModelFunction;
import galveRel.compositionQueue.prPrRefactoring.Metric;
import galveRel.compositionQueue.prPrRefactoring.NoOpSessionConsumer;
import galveRel.compositionQueue.prPrRefactoring.endPriority;
import galveRel.compositionQueue.prPrRefactoring.genericOperatingSplitter;
import galveRel.relaList.serFractal.derFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.banner.AdStatistic;
import app.ads.banner.BaseAdController;
import app.ads.banner.ReadyCallback;

import org.json.JSONObject;

/**
 * Implements ReadyCallback so that, in show mode 2, onReady can replay the last stored type-2
 * request with the replay flag set.
 */
public class InterstitialAdManager implements ReadyCallback {
    /**
     * Tag for most log calls in this class; getLogTag exposes it to the rest of the package.
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{});
    private static final int MARGIN_DP = 10;
    private static final int TOP_OFFSET_DP = 40;
    public static final String LABEL = StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{});
    /**
     * The loops in requestAd and its dismiss task stop at Math.min of the configured count and
     * this array's length. With an empty array the count is capped at 0, so no placeholder slots
     * are shown or destroyed.
     */
    public static final int[] PENDING_IDS = {};

    /**
     * initialize sets this flag on its first call and returns early on later calls, so modules are
     * started only once per instance.
     */
    private boolean initialized = false;
    /**
     * onPause does nothing while this is true or while initialize has not run.
     */
    private boolean destroyed = false;
    /**
     * Ensures this instance adds the center layout to the activity content at most once.
     */
    private boolean contentAdded = false;
    private Activity activity;

    /**
     * Maps a placement id to whether showAdInternal has been asked for it. showAdInternal stores
     * true on entry, the ordered-network branch needs a true entry, and destroyAds with id -1
     * clears the whole map.
     */
    private Map<Integer, Boolean> loadStatus = new HashMap<>();
    public static final int RETRY_LIMIT = 5;

    static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Passes false for both the second show flag and, through loadAndShow, the replay flag of
     * requestAd.
     */
    public void loadAd(Context context, boolean z) {
        loadAndShow(context, z, false);
    }

    /**
     * Always calls requestAd with z3 false. That path adds the RequestPolicy check to the enabled
     * check.
     */
    public void loadAndShow(Context context, boolean z, boolean z2) {
        requestAd(context, z, z2, false);
    }

    /**
     * Does nothing until initialize has created the center layout. The arguments go to addToLayout
     * unchanged.
     */
    public void addToCenterLayout(int i, int i2, boolean z, int i3, int i4, int i5, int i6) {
        if (BaseAdController.getCenterLayout() != null) {
            addToLayout(BaseAdController.getCenterLayout(), i, i2, z, i3, i4, i5, i6);
        }
    }

    /**
     * Reads a static flag, so every instance gives the same answer. requestAd treats true as a
     * reason to stop.
     */
    public boolean isEnabled() {
        return BaseAdController.checkingEnabled;
    }

    /**
     * Passes z3 false, so showAdInternal treats this as a fresh request: it may store it for
     * replay and send it to the queue.
     */
    public void displayAd(Activity activity, int i, int i2, String str, boolean z, boolean z2) {
        showAdInternal(activity, i, i2, str, z, z2, false);
    }

    /**
     * The work runs later inside endPriority.runDelayedDefault, so the call itself only schedules
     * it. The context is cast to Activity in several places, so callers must pass an Activity.
     */
    public void requestAd(Context context, boolean z, boolean z2, boolean z3) {
        endPriority.runDelayedDefault(new Runnable() {
            @Override
            public void run() {
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112),
                        StringDecoder.decodeKeyFirst((byte) -112, new byte[]{}, new byte[]{})
                        + BaseAdController.checkingEnabled);
                // A set DISABLED flag ends the request here. When remote config asks for it, the
                // pending count is reset to 0 first.
                if (AdSettings.getInstance().isSet(AdSettings.Flag.DISABLED)) {
                    AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112),
                            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112));
                    if (RemoteConfig.shouldResetPendingCount()) {
                        BaseAdController.setPendingCount(0);
                        return;
                    }
                    return;
                }

                // Because of operator precedence, this reads z3 ? isEnabled() : (isEnabled() ||
                // !RequestPolicy.isAllowed()). A replay request is blocked only by the enabled
                // flag. A normal request is also blocked when the policy denies it.
                if (z3 ? InterstitialAdManager.this.isEnabled() : InterstitialAdManager.this.isEnabled() || !RequestPolicy.isAllowed()) {
                    AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112),
                            StringDecoder.decodeKeySecond(new byte[]{}, (byte) -112, new byte[]{})
                            + InterstitialAdManager.this.buildInfoJson(-1001, 2));
                    // The payload comes from buildInfoJson(-1001, 2), so it holds 3 and -1000,
                    // because both values are increased by one.
                    flexibilityCo.reportEvent(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -112, new byte[]{}),
                            InterstitialAdManager.this.buildInfoJson(-1001, 2));
                    if (RemoteConfig.shouldResetPendingCount()) {
                        BaseAdController.setPendingCount(0);
                        return;
                    }
                    return;
                }
                // length starts as the full array length. It keeps that value if reading the
                // configured count throws.
                int[] iArr = InterstitialAdManager.PENDING_IDS;
                int i = 0;
                int length = iArr.length;
                String fString = StringDecoder.decodeKeyFirst((byte) -112, new byte[]{}, new byte[]{});
                // Read once from cached remote config with a default. It is final so that the
                // dismiss task below sees the same decision that controlled the placeholder setup.
                final boolean parseBoolean = Boolean.parseBoolean(RemoteConfig.getCachedOrDefault(fString,
                        StringDecoder.decodeKeyFirst((byte) -112, new byte[]{}, new byte[]{})));
                if (parseBoolean) {
                    try {
                        // The configured count, default 0, is capped at the array length. For
                        // example, config 3 with 5 ids gives 3, and config 8 with 5 ids gives 5. A
                        // negative value skips the loop and goes to the else branch.
                        length = RemoteConfig.getInt(StringDecoder.decodeKeyFirst((byte) -112, new byte[]{}, new byte[]{}), 0);
                        length = Math.min(length, iArr.length);
                        AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112),
                                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112) + length);
                    } catch (Exception e) {
                        AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112), e.getMessage());
                    }
                    if (length > 0) {
                        // For each of the first length ids, the placeholder slot is laid out
                        // before it is shown with type 1. That way the module already has layout
                        // params when showAdOnce runs.
                        while (i < length) {
                            String decodeKeyLast8 = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112);
                            String fString2 = StringDecoder.decodeKeyFirst((byte) -112, new byte[]{}, new byte[]{});
                            int[] iArr3 = InterstitialAdManager.PENDING_IDS;
                            AppLogger.logInfo(decodeKeyLast8, fString2 + iArr3[i]);
                            InterstitialAdManager.this.showPlaceholder(context, iArr3[i]);
                            InterstitialAdManager.this.showAdOnce((Activity) context, iArr3[i], 1, null, true);
                            i++;
                        }
                    } else {
                        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112),
                                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -112));
                    }
                }
                // Lays out the full-screen type-2 slot for placement -1001. It is screen-sized,
                // and z is false, so it is aligned to the parent bottom with zero margins. This
                // happens before displayAd shows it.
                InterstitialAdManager.this.addToLayout(BaseAdController.getCenterLayout(), 0, 0, false, -1001, 2,
                        DisplayUtils.getScreenWidth((Activity) context), DisplayUtils.getScreenHeight((Activity) context));
                InterstitialAdManager.this.displayAd((Activity) context, -1001, 2, null, z, z2);
                // A final copy of the capped count, so the dismiss task destroys exactly the slots
                // created above.
                final int i2 = length;
                // Registered through BaseAdController.setDismissTask. When run, it tears down the
                // same placeholder ids, using the activity from flexibilityCo.getActivity() rather
                // than the captured context.
                BaseAdController.setDismissTask(new Runnable() {
                    @Override
                    public void run() {
                        if (parseBoolean) {
                            Activity activity = flexibilityCo.getActivity();
                            // A count of zero or less only logs, which matches the case where no
                            // placeholders were created.
                            if (i2 > 0) {
                                for (int i = 0; i < i2; i++) {
                                    String decodeKeySecond7 = StringDecoder.decodeKeySecond(new byte[]{}, (byte) -75, new byte[]{});
                                    String decodeKeyLast8 = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -75);
                                    int[] iArr3 = InterstitialAdManager.PENDING_IDS;
                                    AppLogger.logInfo(decodeKeySecond7, decodeKeyLast8 + iArr3[i]);
                                    InterstitialAdManager.this.destroyAds(activity, iArr3[i], 1);
                                }
                                return;
                            }
                            AppLogger.logInfo(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -75, new byte[]{}),
                                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -75));
                        }
                    }
                });
            }
        });
    }

    /**
     * Replays only in show mode 2 and only after showAdInternal has stored a request. The last
     * argument is true, so the queue diversions in showAdInternal are skipped.
     */
    @Override
    public void onReady() {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
        if (RemoteConfig.getShowMode() == 2 && lastActivity != null) {

            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
            showAdInternal(lastActivity, lastId, lastType, lastMessage, lastCancelable, lastFlag, true);

        }
    }

    /**
     * Written by showAdInternal only for type-2 requests in show mode 2, and read back by onReady.
     * lastActivity keeps a reference to the Activity of that request.
     */
    public Activity lastActivity;
    public int lastId;
    public int lastType;
    public String lastMessage;
    public boolean lastFlag;
    public boolean lastCancelable;

    /**
     * The debug log runs on every call, but the setup below runs only on the first. A module is
     * started only when isEnabled4() is true or the network type is UNRESTRICTED.
     */
    public void initialize(Activity activity) {

        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}));

        if (this.initialized) {
            return;
        }
        this.initialized = true;
        for (BaseAdController popupAdController : endPriority.modules.values()) {
            if (popupAdController.isEnabled4() || endPriority.getNetworkType() == ConnectionState.UNRESTRICTED) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}));
                popupAdController.start2(activity);
            }
        }

        // The center layout is static, so it is created once for all instances. The -1, -1 params
        // make it match the parent in both directions.
        if (BaseAdController.getCenterLayout() == null) {
            BaseAdController.setFrameLayout(new RelativeLayout(activity));

            if (!this.contentAdded) {
                this.contentAdded = true;
                activity.addContentView(BaseAdController.getCenterLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        // The listener and observer are set on every first initialize of an instance, so a later
        // instance replaces them.
        BaseAdController.setListener(this);
        BaseAdController.setObserver(new DismissCallback(this, activity));
    }

    /**
     * Same as displayAd with the second show flag fixed to false.
     */
    public void showAdOnce(Activity activity, int i, int i2, String str, boolean z) {
        displayAd(activity, i, i2, str, z, false);
    }

    /**
     * The checks run in order and return on the first match: force for all types; remote force for
     * a type group (0/8/10, 1, 2/7 or 3); any module forced for the 0/8/10 group; and finally any
     * module with data for the placement and type that is enabled or on an UNRESTRICTED network.
     * For example, type 7 returns true when type-2 force is on, before any module is checked.
     */
    public boolean canShow(int i, int i2) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + i
                + StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + i2);
        if (RemoteConfig.isForcedForAll()) {
            return true;
        }
        if ((RemoteConfig.isForcedForType0Group() && (i2 == 0 || i2 == 8 || i2 == 10)) || ((RemoteConfig.isForcedForType1() && i2 == 1) || ((RemoteConfig.isForcedForType2() && (i2 == 2 || i2 == 7)) || (RemoteConfig.isForcedForType3() && i2 == 3)))) {
            return true;
        }
        for (final BaseAdController popupAdController : endPriority.modules.values()) {
            if (popupAdController.isForcedForType0Group() && (i2 == 0 || i2 == 8 || i2 == 10)) {
                return true;
            }
        }
        for (final BaseAdController popupAdController : endPriority.modules.values()) {
            if (popupAdController.hasAdData(i, i2) && (popupAdController.isEnabled4() || endPriority.getNetworkType() == ConnectionState.UNRESTRICTED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An id of -1 first clears loadStatus for every placement. If any module throws, the loop
     * stops, the error is logged, and the remaining modules are not destroyed.
     */
    public void destroyAds(Activity activity, int i, int i2) {
        try {
            AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),
                    StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
            if (i == -1) {
                this.loadStatus.clear();
            }
            for (BaseAdController popupAdController : endPriority.modules.values()) {
                AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12) + popupAdController.getName());
                popupAdController.destroyAd(activity, i, i2);
            }
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Both numbers are stored plus one. For example, (-1001, 2) gives 3 for the type and -1000 for
     * the id. If building the JSON fails, an empty string is returned.
     */
    protected String buildInfoJson(int i, int i2) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}), "");
            object.put(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}), i2 + 1);
            object.put(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}), i + 1);
            return object.toString();
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + e.getMessage());
            return "";
        }
    }

    /**
     * i is the placement id, i2 the type, str the scene name, z whether to report the request, z2
     * a display flag passed to the chains, and z3 whether this is a replay from onReady. Each
     * early return below means nothing is shown and no fallback event is reported.
     */
    public void showAdInternal(Activity activity, int i, int i2, String str, boolean z, boolean z2, boolean z3) {
        boolean z4;
        boolean z5;
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + i
                + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12) + i2
                + StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + str);

        // These two writes happen before any gate, so a request rejected below still clears
        // adsLoaded and marks its placement true in loadStatus.
        BaseAdController.adsLoaded = false;
        this.loadStatus.put(i, true);
        // Continues only when both endPriority checks pass.
        if (!endPriority.isNotExpired() || !endPriority.isTimeUp()) {
            return;
        }
        // Type 0 requests, except placement -1000, must wait out the cooldown interval. When they
        // pass, a new start time is recorded.
        if (i2 == 0 && i != -1000) {
            if (!waitForInterval()) {
                return;
            } else {
                BaseAdController.markStartTime();
            }
        }

        // For the 0/8/10 group, a minimum gap since BaseAdController.lastShownTime is also
        // enforced when remote config turns the check on.
        if (RemoteConfig.isIntervalCheckEnabled() && (i2 == 0 || i2 == 8 || i2 == 10) && System.currentTimeMillis() - BaseAdController.lastShownTime < RemoteConfig.getMinInterval()) {

            AppLogger.logWarn(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
            return;
        }
        if (z) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{})
                    + buildInfoJson(i, i2));
            flexibilityCo.reportEvent(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}),
                    buildInfoJson(i, i2));
        }
        derFile.raiseFlaCa(StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + typeName(i2));
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
        // Show mode 4 drops every type-2 request here.
        if (RemoteConfig.getShowMode() == 4 && i2 == 2) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
            return;
        }
        // In mode 0, a type-2 request that no module can show, and that has no alternative type 7
        // or 9 available, goes to the queued task if the queue check is on and an entry is
        // waiting.
        if (RemoteConfig.getShowMode() == 0) {
            if (i2 == 2) {
                if (RemoteConfig.isAltTypesEnabled() && (canShow(i, 7) || canShow(i, 9))) {
                    z5 = true;
                } else {
                    z5 = false;
                }
                if (RemoteConfig.isQueueCheckEnabled() && !canShow(i, i2) && !z5
                        && genericOperatingSplitter.hasPendingEntry()) {
                    genericOperatingSplitter.processQueuedTask();
                    return;
                }
            }
        }

        // In mode 3, type 2 is routed to the queue for a configured percentage of requests
        if (RemoteConfig.getShowMode() == 3 && i2 == 2) {
            // nextInt(100) gives 0 to 99. A queue percent of 30 sends draws 0 to 29 to the queue,
            // about 30 in 100. A percent of 0 never does, and 100 always does.
            int nextInt = new Random().nextInt(100);
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + nextInt);
            z4 = RemoteConfig.getQueuePercent() > nextInt;
        } else {
            z4 = false;
        }

        // Stores the request so onReady can replay it. This happens before the mode-2 queue
        // hand-off, so a queued request can still be replayed later.
        if (RemoteConfig.getShowMode() == 2 && i2 == 2) {
            lastActivity = activity;
            lastId = i;
            lastType = i2;
            lastMessage = str;
            lastCancelable = z;
            lastFlag = z2;
        }
        // With the queue check off, a matching request always ends here, whether or not a queued
        // task ran. With it on, the request ends here only if an entry was waiting; otherwise it
        // continues to the modules.
        if ((RemoteConfig.getShowMode() == 1 || z4) && i2 == 2 && !z3) {
            if (!RemoteConfig.isQueueCheckEnabled()) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
                if (genericOperatingSplitter.hasPendingEntry()) {
                    genericOperatingSplitter.processQueuedTask();
                    return;
                }
                return;
            } else if (genericOperatingSplitter.hasPendingEntry()) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}));
                genericOperatingSplitter.processQueuedTask();
                return;
            }
        }

        // Fresh mode-2 type-2 requests give way to a waiting queued entry. Replays (z3 true) skip
        // this.
        if (RemoteConfig.getShowMode() == 2 && i2 == 2 && !z3 && genericOperatingSplitter.hasPendingEntry()) {
            genericOperatingSplitter.processQueuedTask();
            return;
        }
        // Precedence groups this as alt && ((type in 2/7/9 && primary chain) || (type in 0/8/10 &&
        // secondary chain)). A chain returns true when its selector applied a candidate, and that
        // ends the request.
        if (RemoteConfig.isAltTypesEnabled() && ((i2 == 2 || i2 == 7 || i2 == 9) && runPrimaryChain(activity, i, i2, z2, str)
                || (i2 == 0 || i2 == 8 || i2 == 10) && runSecondaryChain(activity, i, i2, z2, str))) {
            return;
        }
        String str2 = "";
        // For network types other than ORDERED and ORDERED_STRICT, modules are tried in the map's
        // value order. Otherwise the plugin list sets the order.
        if (endPriority.getNetworkType() != ConnectionState.ORDERED && endPriority.getNetworkType() != ConnectionState.ORDERED_STRICT) {
            for (BaseAdController popupAdController : endPriority.modules.values()) {
                boolean hasAlt7 = RemoteConfig.isAltTypesEnabled() && i2 == 2 && popupAdController.hasAdData(i, 7);
                boolean hasAlt810 = RemoteConfig.isAltTypesEnabled() && i2 == 0
                        && (popupAdController.hasAdData(i, 8) || popupAdController.hasAdData(i, 10));
                // A module is skipped unless it has data for the type, has alternative type data,
                // or a force rule matches the type. In this rule type-2 force covers only type 2
                // itself, unlike canShow, where it also covers type 7.
                if (!popupAdController.hasAdData(i, i2) && !hasAlt7 && !hasAlt810 && !RemoteConfig.isForcedForAll()
                        && (!RemoteConfig.isForcedForType0Group() && !popupAdController.isForcedForType0Group() || i2 != 0 && i2 != 8 && i2 != 10)
                        && (!RemoteConfig.isForcedForType1() || i2 != 1) && (!RemoteConfig.isForcedForType2() || i2 != 2)
                        && (!RemoteConfig.isForcedForType3() || i2 != 3)) {
                    continue;
                }
                try {
                    // The suffix is non-empty only when a force rule matched and the module really
                    // has data. This separates forced requests that had data from plain ones in
                    // the raised event.
                    String suffix = (RemoteConfig.isForcedForAll()
                            || (RemoteConfig.isForcedForType0Group() || popupAdController.isForcedForType0Group()) && (i2 == 0 || i2 == 8 || i2 == 10)
                            || RemoteConfig.isForcedForType1() && i2 == 1 || RemoteConfig.isForcedForType2() && i2 == 2
                            || RemoteConfig.isForcedForType3() && i2 == 3)
                            && (popupAdController.hasAdData(i, i2) || hasAlt7 || hasAlt810)
                            ? StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) : str2;
                    derFile.raiseFlaCa(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),
                            StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + typeName(i2) + suffix);
                    AppLogger.logDebug(LOG_TAG, popupAdController.getName()
                            + StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
                    // The module is attached to the center layout only when a scene name is given.
                    if (!TextUtils.isEmpty(str)) {
                        popupAdController.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), i, i2);
                    }
                    popupAdController.requestAd(activity, i, i2, str);
                    if (i2 == 2) {
                        BaseAdController.markStartTime2();
                    }
                    flexibilityCo.reportEvent(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}),
                            popupAdController.getName());
                    // The first eligible module handles the request. NullPointerException and
                    // NoClassDefFoundError also return, so no later module is tried and the
                    // no-fill report at the end is skipped.
                    return;
                } catch (NullPointerException e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
                    return;
                } catch (NoClassDefFoundError e2) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}));
                    return;
                }
            }
        } else {
            ArrayList<AdStatistic> plugins = endPriority.getPlugins();
            if (this.loadStatus.get(i) == null || !this.loadStatus.get(i).booleanValue()) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12)
                        + String.valueOf(this.loadStatus.get(Integer.valueOf(i))));
                return;
            }
            // Plugins are tried in list order, so earlier plugins have priority.
            for (int i3 = 0; i3 < plugins.size(); i3++) {
                AdStatistic adStatistic = plugins.get(i3);
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{})
                        + adStatistic.getName());
                try {
                    // Plugins are matched to modules by name. A plugin without a module is
                    // skipped.
                    BaseAdController popupAdController = endPriority.modules.get(adStatistic.getName());
                    if (popupAdController == null) {
                        continue;
                    }
                    boolean hasAlt7 = RemoteConfig.isAltTypesEnabled() && i2 == 2 && popupAdController.hasAdData(i, 7);
                    boolean hasAlt810 = RemoteConfig.isAltTypesEnabled() && i2 == 0
                            && (popupAdController.hasAdData(i, 8) || popupAdController.hasAdData(i, 10));
                    // Same eligibility as the unordered branch, with an extra requirement that the
                    // module is enabled (isEnabled4), whatever the network type.
                    if (popupAdController == null || !popupAdController.hasAdData(i, i2) && !hasAlt7 && !hasAlt810
                            && !RemoteConfig.isForcedForAll()
                            && (!RemoteConfig.isForcedForType0Group() && !popupAdController.isForcedForType0Group() || i2 != 0 && i2 != 8 && i2 != 10)
                            && (!RemoteConfig.isForcedForType1() || i2 != 1) && (!RemoteConfig.isForcedForType2() || i2 != 2)
                            && (!RemoteConfig.isForcedForType3() || i2 != 3) || !popupAdController.isEnabled4()) {
                        continue;
                    }
                    String suffix = (RemoteConfig.isForcedForAll()
                            || (RemoteConfig.isForcedForType0Group() || popupAdController.isForcedForType0Group()) && (i2 == 0 || i2 == 8 || i2 == 10)
                            || RemoteConfig.isForcedForType1() && i2 == 1 || RemoteConfig.isForcedForType2() && i2 == 2
                            || RemoteConfig.isForcedForType3() && i2 == 3)
                            && (popupAdController.hasAdData(i, i2) || hasAlt7 || hasAlt810)
                            ? StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) : "";

                    if (z2) {
                        derFile.raiseFlaCa(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}),
                                StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + typeName(i2));
                    }
                    derFile.raiseFlaCa(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),
                            StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + typeName(i2) + suffix);
                    AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + i
                            + StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + i2);
                    if (!TextUtils.isEmpty(str)) {
                        popupAdController.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), i, i2);
                    }
                    popupAdController.requestAd(activity, i, i2, str);
                    if (i2 == 2) {
                        BaseAdController.markStartTime2();
                    }
                    // Marks the plugin that served the request.
                    adStatistic.markShown();
                    flexibilityCo.reportEvent(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}),
                            adStatistic.getName());
                    return;
                } catch (Exception e3) {
                    AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12), e3.getMessage());
                }
            }
        }
        // Reached only when no module took the request. For type 2, a no-fill event with the
        // -1001/type-2 info is reported, and the pending count may be reset.
        derFile.raiseFlaCa(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),
                StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + typeName(i2));
        if (i2 == 2) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{})
                    + buildInfoJson(-1001, 2));
            flexibilityCo.reportEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),
                    buildInfoJson(-1001, 2));
            if (RemoteConfig.shouldResetPendingCount()) {
                BaseAdController.setPendingCount(0);
            }
        }
    }

    /**
     * Called from the chain callbacks after the selector picks a module. hasData is false whenever
     * alternative types are off, which keeps the suffix empty.
     */
    static void showAd(BaseAdController popupAdController, int placementId, boolean isDisplayed, String sceneName,
            Activity activity, int type, boolean forced) {
        boolean hasData = RemoteConfig.isAltTypesEnabled() && popupAdController.hasAdData(placementId, type);
        String suffix = !RemoteConfig.isForcedForAll() && !forced || !hasData ? ""
                : StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{});
        if (isDisplayed) {
            derFile.raiseFlaCa(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}),
                    StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + typeName(type));
        }
        derFile.raiseFlaCa(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),
                StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + typeName(type) + suffix);
        AppLogger.logDebug(LOG_TAG, popupAdController.getName()
                + StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + placementId
                + StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + type);
        // Types 2, 6, 7 and 9 are always attached under the fixed id -1001. Types 2 and 6 use
        // attachToLayout, 7 uses the secondary attach and 9 the tertiary.
        if (type == 2) {
            popupAdController.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        if (type == 7) {
            popupAdController.attachSecondaryLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        if (type == 9) {
            popupAdController.attachTertiaryLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        if (type == 6) {
            popupAdController.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        // Types 0, 8 and 10 are attached only with a non-empty scene name, under the real
        // placement id.
        if (!TextUtils.isEmpty(sceneName)) {
            if (type == 0) {
                popupAdController.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), placementId, type);
            }
            if (type == 8) {
                popupAdController.attachSecondaryLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), placementId, type);
            }
            if (type == 10) {
                popupAdController.attachTertiaryLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), placementId, type);
            }
        }
        popupAdController.requestAd(activity, placementId, type, sceneName);
        // Whether the second start time is recorded depends on the type, as decided by
        // BaseAdController.shouldMarkStart.
        if (BaseAdController.shouldMarkStart(type)) {
            BaseAdController.markStartTime2();
        }
        flexibilityCo.reportEvent(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}),
                popupAdController.getName());
    }

    /**
     * Delegates to BaseAdController.codeName so event labels use the same type names as the
     * controllers.
     */
    private static String typeName(int i) {
        return BaseAdController.codeName(i);
    }

    /**
     * Builds candidates for alternative types: two from SessionInfoMapper/ItemWithRangeMapper with
     * their consumers, one for type 9, and one for type 6 when remote config enables it.
     * CandidateSelector.selectBestAndApply picks among them and its result is returned. false
     * means the caller falls through to the plain module loop.
     */
    private static boolean runPrimaryChain(final Activity activity, final int placementId, final int requestCode, final boolean isDisplayed, final String sceneName) {
        final List<CandidateEntry> candidates = new ArrayList<>();

        {
            CandidateEntry item = new CandidateEntry();
            item.name = StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{});
            item.config = new SessionInfoMapper();
            item.callback = new ActionConsumer(placementId, isDisplayed, sceneName, activity);
            candidates.add(item);
        }

        {
            CandidateEntry item = new CandidateEntry();
            item.name = StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{});
            item.config = new ItemWithRangeMapper();
            item.callback = new SessionConsumer(placementId, isDisplayed, sceneName, activity);
            candidates.add(item);
        }

        {
            CandidateEntry item = new CandidateEntry();
            item.name = StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{});
            item.config = new ItemToModelFunction() {
                @Override
                public Metric apply(final BaseAdController popupAdController) {
                    final Metric info = new Metric();
                    // Peak and current both come from the module's score for type 9. That is the
                    // metric the selector compares.
                    info.setPeak(popupAdController.sortByScore(9));
                    info.setCurrent(popupAdController.sortByScore(9));
                    return info;
                }
            };
            item.callback = new NoOpSessionConsumer() {
                @Override
                public void accept(final BaseAdController popupAdController) {
                    // The forced flag for a type-9 show follows the type-2 force setting.
                    final boolean shouldShow = RemoteConfig.isForcedForType2();
                    showAd(popupAdController, placementId, isDisplayed, sceneName, activity, 9, shouldShow);
                }
            };
            candidates.add(item);
        }

        if (RemoteConfig.isType6Enabled()) {
            CandidateEntry item = new CandidateEntry();
            item.name = StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{});
            item.config = new ItemToModelFunction() {
                @Override
                public Metric apply(final BaseAdController popupAdController) {
                    final Metric info = new Metric();
                    info.setPeak(popupAdController.sortByScore(6));
                    info.setCurrent(popupAdController.sortByScore(6));
                    return info;
                }
            };

            item.callback = new NoOpSessionConsumer() {
                @Override
                public void accept(final BaseAdController popupAdController) {
                    final boolean shouldShow = RemoteConfig.isForcedForType2();
                    showAd(popupAdController, placementId, isDisplayed, sceneName, activity, 6, shouldShow);
                    // After a type-6 show, the static isLocked flag is set to true.
                    BaseAdController.isLocked = true;
                }
            };
            candidates.add(item);
        }

        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
        if (!CandidateSelector.selectBestAndApply(candidates.toArray(new CandidateEntry[candidates.size()]),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12))) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Handles the 0/8/10 group. Each candidate scores modules for its own type and shows with that
     * type. The forced flag is true when either the remote setting or the chosen module forces the
     * group.
     */
    private static boolean runSecondaryChain(final Activity activity, final int placementId, final int requestCode, final boolean isDisplayed, final String sceneName) {
        final List<CandidateEntry> candidates = new ArrayList<>();

        {
            CandidateEntry item = new CandidateEntry();
            item.name = StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{});
            item.config = new ItemToModelFunction() {
                @Override
                public Metric apply(final BaseAdController popupAdController) {
                    final Metric info = new Metric();
                    // Uses the type-0 score as both peak and current for this candidate.
                    info.setPeak(popupAdController.sortByScore(0));
                    info.setCurrent(popupAdController.sortByScore(0));
                    return info;
                }
            };
            item.callback = new NoOpSessionConsumer() {
                @Override
                public void accept(final BaseAdController popupAdController) {
                    final boolean shouldShow = RemoteConfig.isForcedForType0Group() || popupAdController.isForcedForType0Group();
                    showAd(popupAdController, placementId, isDisplayed, sceneName, activity, 0, shouldShow);
                }
            };
            candidates.add(item);
        }

        {
            CandidateEntry item = new CandidateEntry();
            item.name = StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{});
            item.config = new ItemToModelFunction() {
                @Override
                public Metric apply(final BaseAdController popupAdController) {
                    final Metric info = new Metric();
                    info.setPeak(popupAdController.sortByScore(8));
                    info.setCurrent(popupAdController.sortByScore(8));
                    return info;
                }
            };
            item.callback = new NoOpSessionConsumer() {
                @Override
                public void accept(final BaseAdController popupAdController) {
                    final boolean shouldShow = RemoteConfig.isForcedForType0Group() || popupAdController.isForcedForType0Group();
                    showAd(popupAdController, placementId, isDisplayed, sceneName, activity, 8, shouldShow);
                }
            };
            candidates.add(item);
        }

        {
            CandidateEntry item = new CandidateEntry();
            item.name = StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{});
            item.config = new ItemToModelFunction() {
                @Override
                public Metric apply(final BaseAdController popupAdController) {
                    final Metric info = new Metric();
                    info.setPeak(popupAdController.sortByScore(10));
                    info.setCurrent(popupAdController.sortByScore(10));
                    return info;
                }
            };
            item.callback = new NoOpSessionConsumer() {
                @Override
                public void accept(final BaseAdController popupAdController) {
                    final boolean shouldShow = RemoteConfig.isForcedForType0Group() || popupAdController.isForcedForType0Group();
                    showAd(popupAdController, placementId, isDisplayed, sceneName, activity, 10, shouldShow);
                }
            };
            candidates.add(item);
        }

        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
        if (!CandidateSelector.selectBestAndApply(candidates.toArray(new CandidateEntry[candidates.size()]),
                StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}))) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Handles four fixed ids. Each places a 10dp square type-1 slot 40dp from the right edge
     * (-1005, -1003) or 40dp from the left edge (-1004, -1002). -1003 and -1002 pass true and get
     * a top margin of 0; -1005 and -1004 are bottom-aligned. For example, a 1080px-wide screen at
     * density 3 gives 40dp = 120px, an x of 960 and a 30px slot.
     */
    private void showPlaceholder(Context context, int i) {
        switch (i) {
            case -1005:
                addToLayout(BaseAdController.getCenterLayout(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40.0f), 0, false, -1005, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            case -1004:
                addToLayout(BaseAdController.getCenterLayout(), DisplayUtils.dpToPx(context, 40.0f), 0, false, -1004, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            case -1003:
                addToLayout(BaseAdController.getCenterLayout(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40.0f), 0, true, -1003, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            case -1002:
                addToLayout(BaseAdController.getCenterLayout(), DisplayUtils.dpToPx(context, 40.0f), 0, true, -1002, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            default:
                // Any other id only logs and lays out nothing.
                AppLogger.logError(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + i);
                return;
        }
    }

    /**
     * Returns false while the configured interval since the last cooldown start has not passed yet.
     */
    public static boolean waitForInterval() {
        // The cached value is in seconds. If it cannot be parsed, 1 second is used. It is
        // multiplied by 1000 as an int, so values above about 2,147,483 seconds overflow.
        String fString = StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{});
        int intValue = 1;
        try {
            intValue = Integer.parseInt(RemoteConfig.getCachedOrDefault(fString,
                    StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{})));
        } catch (NumberFormatException e) {
            AppLogger.logError(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
        }
        int i2 = intValue * 1000;
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12) + i2);
        long now = System.currentTimeMillis();
        long interval = i2;
        // Example: with 5 seconds configured and cooldownMillis at T, a call at T+3000 returns
        // false and logs 2 seconds left. A call at T+6000 returns true.
        if (now < BaseAdController.cooldownMillis + interval) {
            AppLogger.logError(LOG_TAG, String.format(StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}),
                    Integer.valueOf(i2)));
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + (i2 / 1000)
                    + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12)
                    + (BaseAdController.cooldownMillis + interval - now) / 1000L
                    + StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}));
            return false;
        } else {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}) + (i2 / 1000)
                    + StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{})
                    + (now - BaseAdController.cooldownMillis - interval) / 1000L
                    + StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Forwards the pause to every module, but only after initialize has run and while destroyed is
     * false.
     */
    public void onPause(Activity activity) {
        if (this.destroyed || !this.initialized) {
            return;
        }
        for (final BaseAdController popupAdController : endPriority.modules.values()) {
            popupAdController.onPause(activity);
        }
    }

    /**
     * A null layout is ignored. Each module gets its own params, sized i5 by i6.
     */
    public void addToLayout(RelativeLayout relativeLayout, int i, int i2, boolean z, int i3, int i4, int i5, int i6) {
        if (relativeLayout == null) {
            return;
        }
        for (BaseAdController next : endPriority.modules.values()) {
            AppLogger.logError(LOG_TAG, StringDecoder.decodeKeySecond(new byte[]{}, (byte) -12, new byte[]{}) + next.getName());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.width = i5;
            layoutParams.height = i6;
            // With z true, i and i2 are the left and top margins. Otherwise rule 12
            // (ALIGN_PARENT_BOTTOM) is added and i2 becomes the bottom margin.
            if (z) {
                layoutParams.setMargins(i, i2, 0, 0);
            } else {
                layoutParams.addRule(12);
                layoutParams.setMargins(i, 0, 0, i2);
            }
            // Every module receives the same placement id i3 and type i4 with its own params.
            next.attachToLayout(relativeLayout, layoutParams, i3, i4);
        }
    }

}
