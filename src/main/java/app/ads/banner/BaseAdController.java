/*
 * The base for each ad network module. A type index 0..11 selects one entry in each parallel
 * per-type array: slot, queues, failure counter, flag, score, last placement id and scene, layout
 * and params. requestAd records the placement and either shows a ready ad through display or posts
 * an AdRequestTask. Once a slot holds a loaded view, showLoadedAd wraps it, queues it and displays
 * it if a show was pending; display moves it from readyQueue to loadedAds and adds its view to a
 * layout. The static layouts, listeners and timestamps are shared by all modules, while the arrays
 * belong to each instance. Most work is posted through endPriority.runOnUi or runOnUiDelayed.
 */
package app.ads.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import galveRel.compositionQueue.prPrRefactoring.endPriority;
import galveRel.compositionQueue.prPrRefactoring.layout.TouchInterceptLayout;
import galveRel.relaList.serFractal.derFile;

import org.json.JSONObject;

/**
 * An ad module (one per ad network), kept by name in the hub {@link endPriority#modules}. The code also names it
 * PopupAdController and app.ads.banner.base/units.BaseAdController. Its runnables in this package are its parts.
 * Ad types 0..11: 0/8/10 full screen, 2/7/9 (and 6) rewarded, 3/4/5 banners, 1 corner, 11 centre slot. A type
 * loads through its slot ({@link AdLoader}); the loaded view waits in the type's ready queue and is shown in the
 * layout that was attached for the type.
 */
public abstract class BaseAdController {
    static final String TAG = "BaseAdController";
    /**
     * Sizes every per-type array. hasReady, groupCount, removeAdAt and display's queue access
     * index the arrays directly, so callers of those must pass a type in 0..11.
     */
    static final int TYPES = 12;
    // The type groups behind the seven counter slots (a failed full-screen load reloads the seventh, through
    // DisplayTask and retryLoadForUrl), and the banner group
    static final int[][] GROUPS = {{4, 5}, {2, 7, 9}, {6}, {1}, {11}, {3}, {0, 8, 10}, {3, 4, 5}};
    public static final String LOG_PREFIX_ENTRY = "entry ";
    public static final String LOG_PREFIX_START = "start ";
    public static final String LOG_PREFIX_UPDATE = "update ";

    /**
     * The base retry delay in milliseconds, used by onSizeChanged and finishLoad and overwritten
     * by setDelayMs.
     */
    public static long retryDelayMillis = 5000;
    public static long loadTimeoutMillis = 30000;
    /**
     * Epoch-millisecond stamps from System.currentTimeMillis, shared by all modules; each stays 0
     * until its marker method runs. display sets lastShownTime only for the full-screen types 0, 8
     * and 10.
     */
    public static long lastFetchTime, loadStartTime, cooldownMillis, lastShownTime, showStartTime;
    /**
     * These flags are static and shared by every module. For example, showLoadedAd sets adsLoaded
     * for any module's load, and isBlocked reads isLocked.
     */
    public static boolean checkingEnabled, adsLoaded, adShowing2, isLocked, enabled6, clickHandled, launchBypassed;
    /**
     * centerLayout is the layout display falls back to when no layout was attached for a type.
     * setFrameLayout sets it.
     */
    static RelativeLayout centerLayout, sideLayout;
    /**
     * tracker, readyListener and closedListener are each null-checked before use, so leaving one
     * unset just skips its callback.
     */
    static TaskListener tracker;
    static ReadyCallback readyListener;
    static AdClosedListener closedListener;
    /**
     * finishLoad posts dismissTask when it is set.
     */
    static Runnable dismissTask;
    static LoadCallback state;
    static int pendingCount;

    /**
     * The module name also starts every ad unit id, so prefixOf on such an id gives the name back,
     * as long as the name itself contains no '_'.
     */
    protected final String name;
    /**
     * Keeps the last non-null activity passed to bindActivity. It stays null until one is given,
     * and isLandscape then reports portrait.
     */
    protected Activity activity;
    /**
     * Slots are created lazily by getSlot; every pool, by contrast, is built in the constructor,
     * so pools[t] is never null.
     */
    final AdLoader[] slots = new AdLoader[TYPES];
    final AdQueues[] pools = new AdQueues[TYPES];
    /**
     * The failure count per type. computeDelay scales retries by it, and showLoadedAd resets it to
     * 0 on a successful load.
     */
    final int[] counters = new int[TYPES];
    /**
     * Set to true when an ad of the type loads; setFlag and setGroupFlag can also write it.
     */
    final boolean[] flags = new boolean[TYPES];
    // A show was asked for and waits for a loaded ad
    final boolean[] showPending = new boolean[TYPES];
    /**
     * The score per type: -1 means none, 0 is set when an ad loads, and -1 again after it is
     * shown.
     */
    final double[] values = new double[TYPES];
    /**
     * -1 means the type was never asked for. reloadGroup and scheduleLoad skip those types.
     */
    final int[] lastIndex = new int[TYPES];
    /**
     * The scene recorded with the last request; it may be null and is passed on unchanged.
     */
    final String[] lastScene = new String[TYPES];
    /**
     * Per-type target layout and params; a null entry makes display use centerLayout and
     * MATCH_PARENT params.
     */
    final RelativeLayout[] layouts = new RelativeLayout[TYPES];
    final RelativeLayout.LayoutParams[] layoutParams = new RelativeLayout.LayoutParams[TYPES];
    final Gate displayGate = new Gate();
    final Gate pendingGate = new Gate();
    /**
     * The holder most recently displayed, or the one destroyAd matched. ClearPendingTask, posted
     * by onAdClosed, acts on it.
     */
    ViewHolder shownAd;
    boolean enabled = true;
    boolean visible2, availabilityChecked = true, checkZwmPassed = true, checkY44Passed = true, active2 = true;
    boolean debugMode, interactive, initialized3, ready2, canShow3, active, finished, isHandled;
    int bannerIndex, displayState, failCount;
    long firstAttemptTime, firstTapTime;
    String loadDurationText, lastClickTime;

    /** Holds back a task while the activity is away; the task runs when it comes back. */
    static class Gate {
        /**
         * While holding, tryDefer keeps the task instead of letting the caller run it. Only the
         * latest task is kept, because each call overwrites held.
         */
        boolean holding;
        Runnable held;

        boolean tryDefer(Runnable task) {
            if (!holding) {
                return false;
            }
            held = task;
            return true;
        }

        /**
         * held is cleared before the task runs, so a task that defers itself again is stored anew
         * rather than run twice.
         */
        void open() {
            holding = false;
            Runnable task = held;
            held = null;
            if (task != null) {
                task.run();
            }
        }
    }

    /**
     * values and lastIndex start at -1 (no score, never asked for). counters and flags keep their
     * Java defaults of 0 and false.
     */
    protected BaseAdController(String name) {
        this.name = name;
        for (int i = 0; i < TYPES; i++) {
            pools[i] = new AdQueues();
            values[i] = -1;
            lastIndex[i] = -1;
        }
    }

    /** The slot that loads ads of this type for this network; none where the module has no network. */
    AdLoader createSlot(int type) {
        // The base returns null. getSlot then stores null and asks again on each call, and
        // showLoadedAd returns at once for such a type.
        return null;
    }

    /** The ad unit of this network for the type. */
    String getAdUnitId(int type) {
        // For example, a module named "net" gets "net_banner4" for type 4 and "net_interstitial0"
        // for type 0.
        return name + "_" + codeName(type);
    }

    // ---- names
    public String getAdId() { return name; }
    public String getAdKey() { return name; }
    public String getName() { return name; }
    public String getKey() { return name; }
    public String getDisplayName() { return name; }
    public String getControllerName() { return name; }
    /**
     * The name followed by the twelve ready-queue sizes in type order, for example "net
     * 0,0,1,0,0,0,0,0,0,0,0,0".
     */
    public String getSummary() { return name + " " + TextUtils.join(",", readyCounts()); }
    public String getAdTag() { return name; }
    public String getTagPrefix() { return name; }
    public String getRecordKey() { return name; }
    public String getTimestampKey() { return name; }
    public String getPlacement2() { return name; }
    public String getErrorMessage() { return name; }
    public String getSessionId() { return name; }
    public String getSecondaryNetworkId() { return name; }
    public String getTertiaryNetworkId() { return name; }

    /**
     * Boxed as Integer[] because TextUtils.join takes an Object array.
     */
    private Integer[] readyCounts() {
        Integer[] counts = new Integer[TYPES];
        for (int i = 0; i < TYPES; i++) {
            counts[i] = pools[i].readyQueue.size();
        }
        return counts;
    }

    // ---- statics the placements use
    public static RelativeLayout getCenterLayout() { return centerLayout; }
    public static void setFrameLayout(RelativeLayout layout) { centerLayout = layout; }
    public static RelativeLayout getRightLayout() { return sideLayout; }
    public static void setSideLayout(RelativeLayout layout) { sideLayout = layout; }
    public static void setTracker(TaskListener listener) { tracker = listener; }
    public static void setListener(ReadyCallback listener) { readyListener = listener; }
    public static void setObserver(AdClosedListener listener) { closedListener = listener; }
    public static void setDismissTask(Runnable task) { dismissTask = task; }
    /**
     * All three getters return the same static state object.
     */
    public static LoadCallback getState() { return state; }
    public static LoadCallback getConfigHolder() { return state; }
    public static LoadCallback getFallbackConfig() { return state; }
    public static void setDisplayCount(int count) { pendingCount = count; }
    public static void setPendingCount(int count) { pendingCount = count; }
    public static void setDelayMs(int delayMs) { retryDelayMillis = delayMs; }
    public static void setLastShownTime(long time) { lastShownTime = time; }
    public static void markShowStart() { showStartTime = System.currentTimeMillis(); }
    public static void markLoadStart() { loadStartTime = System.currentTimeMillis(); }
    /**
     * Despite its name, markStartTime stores the current time in cooldownMillis.
     */
    public static void markStartTime() { cooldownMillis = System.currentTimeMillis(); }
    public static void markStartTime2() { lastShownTime = System.currentTimeMillis(); }
    public static void startDeferred() { lastFetchTime = System.currentTimeMillis(); }
    public static void refreshPlatform() { loadStartTime = System.currentTimeMillis(); }
    public static boolean isBlocked() { return isLocked; }
    public static boolean isPaused() { return endPriority.paused; }
    public static boolean shouldMarkStart(int type) { return type == 0 || type == 8 || type == 10; }
    // Rewarded types, which are asked for again after a failure only when the config allows
    public static boolean isRetryCode(int type) { return type == 2 || type == 6 || type == 7 || type == 9; }

    /**
     * Each family keeps its type number in the name so ids stay distinct: 8 gives "interstitial8"
     * and 12 gives "unknown12".
     */
    public static String codeName(int type) {
        switch (type) {
            case 0: case 8: case 10: return "interstitial" + type;
            case 2: case 6: case 7: case 9: return "rewarded" + type;
            case 3: case 4: case 5: return "banner" + type;
            case 1: return "corner";
            case 11: return "center";
            default: return "unknown" + type;
        }
    }

    // The network part of an id: up to the first '_'
    public static String prefixOf(String id) {
        // For example, "net_banner4" gives "net", an id without '_' is returned whole, and null
        // gives "".
        if (id == null) {
            return "";
        }
        int cut = id.indexOf('_');
        return cut < 0 ? id : id.substring(0, cut);
    }

    public static String networkName(String id) {
        return prefixOf(id);
    }

    // ---- slots, counters, queues
    public AdLoader getSlot(int type) {
        // Out-of-range types get null without creating anything. Otherwise createSlot runs only
        // while the cached entry is null.
        if (type < 0 || type >= TYPES) {
            return null;
        }
        if (slots[type] == null) {
            slots[type] = createSlot(type);
        }
        return slots[type];
    }

    /**
     * Unlike hasReady, these accessors guard the range themselves: out-of-range reads give null or
     * 0, and out-of-range writes are ignored.
     */
    public AdQueues getPool(int type) { return type < 0 || type >= TYPES ? null : pools[type]; }
    public int getCounter(int type) { return type < 0 || type >= TYPES ? 0 : counters[type]; }
    public void setCounter(int type, int count) { if (type >= 0 && type < TYPES) counters[type] = count; }
    public void setFlag(int type, boolean on) { if (type >= 0 && type < TYPES) flags[type] = on; }
    // Ads kept ready per type
    public int getPriority(int type) { return 1; }

    /**
     * True as soon as any listed type has a queued ad. Calling it with no types returns false.
     */
    boolean hasReady(int... types) {
        for (int t : types) {
            if (!pools[t].readyQueue.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds up the failure counters of the group's types. For example, group 1 {2, 7, 9} with
     * counters 1, 0 and 2 gives 3.
     */
    int groupCount(int group) {
        int sum = 0;
        for (int t : GROUPS[group]) {
            sum += counters[t];
        }
        return sum;
    }

    /**
     * Every type in the group receives the full count rather than a share. After setGroupCount(1,
     * 2), groupCount(1) therefore reads 6.
     */
    void setGroupCount(int group, int count) {
        for (int t : GROUPS[group]) {
            counters[t] = count;
        }
    }

    void setGroupFlag(int group, boolean flag) {
        for (int t : GROUPS[group]) {
            flags[t] = flag;
        }
    }

    // Asks again for the types of the group that were asked for before
    void reloadGroup(int group) {
        // Only types that were asked for before and have nothing ready are requested again, each
        // by an AdRequestTask with no delay.
        for (int t : GROUPS[group]) {
            if (lastIndex[t] != -1 && pools[t].readyQueue.isEmpty()) {
                endPriority.runOnUi(new AdRequestTask(this, lastIndex[t], t, 0, getAdUnitId(t), lastScene[t]));
            }
        }
    }

    /**
     * Each group is reached through a count getter, a count setter, a flag setter and a reload,
     * following the order of GROUPS.
     */
    public int getPriority() { return groupCount(0); }
    public void setPriority2(int c) { setGroupCount(0, c); }
    public void setEnabled6(boolean f) { setGroupFlag(0, f); }
    public void scheduleDelayedCheck() { reloadGroup(0); }
    public int getSequence() { return groupCount(1); }
    public void setState(int c) { setGroupCount(1, c); }
    public void setRetryEnabled(boolean f) { setGroupFlag(1, f); }
    public void scheduleRetry() { reloadGroup(1); }
    public int getStatus() { return groupCount(2); }
    public void setState2(int c) { setGroupCount(2, c); }
    public void setEnabled3(boolean f) { setGroupFlag(2, f); }
    public void retryLoad() { reloadGroup(2); }
    public int getLimit() { return groupCount(3); }
    public void setMaxRetries(int c) { setGroupCount(3, c); }
    public void setMuted2(boolean f) { setGroupFlag(3, f); }
    public void clearAttempts() { reloadGroup(3); }
    public int getRetryCount2() { return groupCount(4); }
    public void setCacheCount(int c) { setGroupCount(4, c); }
    public void setVisible2(boolean f) { setGroupFlag(4, f); }
    public void scheduleRetry2() { reloadGroup(4); }
    public int getAttempts() { return groupCount(5); }
    public void setPriority3(int c) { setGroupCount(5, c); }
    public void setEnabled2(boolean f) { setGroupFlag(5, f); }
    public void scheduleRetryFallback() { reloadGroup(5); }
    public int getAttemptCount2() { return groupCount(6); }
    public void setDepth(int c) { setGroupCount(6, c); }
    public void setSuspended(boolean f) { setGroupFlag(6, f); }
    public void retryLoadForUrl() { reloadGroup(6); }
    /**
     * Returns failCount, the separate counter set by setFailCount or markFinished.
     */
    public int getVisibilityState() { return failCount; }
    public void setFailCount(int c) { failCount = c; }
    public void setEnabled5(boolean f) { setGroupFlag(7, f); }
    public void scheduleLoad2() { reloadGroup(7); }
    /**
     * Copies the sum of the banner group's counters (types 3, 4 and 5) into failCount.
     */
    public void markFinished() { failCount = groupCount(7); }

    /**
     * Groups 0 to 6 between them cover all twelve types, so every counter and flag is cleared.
     * failCount is left as it is.
     */
    public void resetStates() {
        for (int g = 0; g < 7; g++) {
            setGroupCount(g, 0);
            setGroupFlag(g, false);
        }
    }

    // ---- scores: the value of a ready ad of the type, -1 when none; zeroed once used
    public double sortByScore(int type) { return hasReady(type) ? values[type] : -1; }
    public double getEcpm() { return sortByScore(0); }
    public double getCachedRatio() { return sortByScore(8); }
    public double getRatio() { return sortByScore(10); }
    public double getLoadTime() { return sortByScore(11); }
    public double getSecondaryRatio() { return sortByScore(7); }
    public double getTertiaryRatio() { return sortByScore(9); }
    /**
     * The setters map onto types 0, 8, 10, 11, 7, 9 and 2; setRatio2 writes type 2, which has no
     * getter here.
     */
    public void setDelaySeconds(double v) { values[0] = v; }
    public void setRatio(double v) { values[8] = v; }
    public void setTimeoutSeconds(double v) { values[10] = v; }
    public void setTargetZoom(double v) { values[11] = v; }
    public void setSecondaryRatio(double v) { values[7] = v; }
    public void setTertiaryRatio(double v) { values[9] = v; }
    public void setRatio2(double v) { values[2] = v; }

    // ---- readiness: a loaded ad of the type waits to be shown
    public boolean isEnabled4() { return enabled; }
    /**
     * The id is not checked; only whether the type has a ready ad matters.
     */
    public boolean hasAdData(int id, int type) { return type >= 0 && type < TYPES && hasReady(type); }
    public boolean isForcedForType0Group() { return hasReady(0, 8, 10); }
    public boolean canShow() { return hasReady(11); }
    // The centre slot still needs loading (the queued show preloads it then)
    public boolean checkValid() { return !hasReady(11); }
    public boolean checkReady() { return hasReady(3, 4, 5); }
    public boolean isOfflineCapable() { return hasReady(2); }
    public boolean isReleasable() { return hasReady(7); }
    public boolean canPostUpdate() { return hasReady(9); }
    public boolean isReady9() { return hasReady(2); }
    public boolean isSkipped() { return hasReady(7); }
    public boolean isSupported() { return hasReady(9); }
    public boolean isReady3() { return hasReady(0); }
    /**
     * Only type 0's slot is checked, and only once it has been created.
     */
    public boolean isLoading() { return slots[0] != null && slots[0].loading; }
    public boolean hasLoadedAd() { return hasReady(0); }
    public boolean isEligible() { return enabled; }
    public boolean isReady8() { return hasReady(1); }
    public boolean isLoaded() { return hasReady(1); }
    public boolean isLoaded2() { return hasReady(6); }
    /**
     * True only while shownAd is null; display and destroyAd set it.
     */
    public boolean isDismissed() { return shownAd == null; }

    // ---- layouts and activity
    public void bindActivity(Activity activity) {
        // Null is ignored, so a later null does not erase the activity already held.
        if (activity != null) {
            this.activity = activity;
        }
    }

    public void attachActivity(Activity activity) {
        bindActivity(activity);
        // Binding an activity also tries to show a ready type-10 ad.
        display(10);
    }

    // The layout a loaded ad of the type is shown in
    public void attachToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int id, int type) {
        // The id is stored as lastIndex, so from now on reloadGroup and scheduleLoad will ask for
        // this type as well.
        if (type < 0 || type >= TYPES) {
            AppLogger.logError(TAG, name + " attach: unknown type " + type);
            return;
        }
        layouts[type] = layout;
        layoutParams[type] = params;
        lastIndex[type] = id;
    }

    public void attachSecondaryLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int id, int type) {
        attachToLayout(layout, params, id, type);
    }

    public void attachTertiaryLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int id, int type) {
        attachToLayout(layout, params, id, type);
    }

    // The banner layout: the banners shown take their leave, new ones go there, and one is asked for
    public void attachToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        // Orientation 2 is landscape (type 5); anything else is portrait (type 4). Banners use the
        // fixed placement id -2000. Shown banners of type 3 and of the current orientation's type
        // are removed, both types get the new layout, and one ad is requested; the other
        // orientation's type is left untouched.
        int type = isLandscape() ? 5 : 4;
        removeAdAt(-2000, 3);
        removeAdAt(-2000, type);
        attachToLayout(layout, params, -2000, 3);
        attachToLayout(layout, params, -2000, type);
        requestAd(activity, -2000, type, null);
    }

    public void attachLayout(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        attachToLayout(layout, params);
    }

    public void addToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        attachToLayout(layout, params);
    }

    boolean isLandscape() {
        return activity != null && activity.getResources().getConfiguration().orientation == 2;
    }

    // ---- request, load, show
    public void requestAd(Activity activity, int id, int type, String scene) {
        // The placement is recorded before the ready check, so a later reload asks for the same id
        // and scene.
        bindActivity(activity);
        if (type >= 0 && type < TYPES) {
            lastIndex[type] = id;
            lastScene[type] = scene;
        }
        // showPending makes a load that arrives later display at once. When an ad is already ready
        // it is shown and nothing is requested.
        if (type >= 0 && type < TYPES) {
            showPending[type] = true;
            if (hasReady(type)) {
                display(type);
                return;
            }
        }
        // Only the first request ever sets this time; later requests leave it as it is.
        if (firstAttemptTime == 0) {
            firstAttemptTime = System.currentTimeMillis();
        }
        // An out-of-range type skips the recording above but is still requested, with an "unknown"
        // unit id.
        endPriority.runOnUi(new AdRequestTask(this, id, type, 0, getAdUnitId(type), scene));
    }

    public String buildJsonPayload(int id, int type) {
        try {
            // For example, {"module":"net","id":3,"type":"banner3"}. If JSONObject throws, the
            // plain name is returned instead.
            return new JSONObject().put("module", name).put("id", id).put("type", codeName(type)).toString();
        } catch (Exception e) {
            return name;
        }
    }

    // The retry delay grows with the failures of the type
    public long computeDelay(int type, long baseMillis) {
        // The counter is clamped to 1..6. With a base of 5000, a counter of 0 gives 5000, 3 gives
        // 15000 and 9 gives 30000.
        return baseMillis * Math.max(1, Math.min(getCounter(type), 6));
    }

    // Logs the failure and asks again after the delay
    public void logAndRecord(int id, int type, long delayMillis) {
        if (type < 0 || type >= TYPES) {
            AppLogger.logError(TAG, name + " no retry for unknown type " + type);
            return;
        }
        // The log and the recorded event both carry the current failure count and the delay.
        AppLogger.logVerbose(TAG, name + " retry " + codeName(type) + " in " + delayMillis);
        derFile.recordEvent(getRecordKey(), codeName(type) + " " + getCounter(type) + " " + delayMillis);
        // The same delay is given to the task and used for posting it.
        endPriority.runOnUiDelayed(new AdRequestTask(this, id, type, (int) delayMillis, getAdUnitId(type), lastScene[type]), delayMillis);
    }

    // A loaded ad: queued for its type and shown where its layout waits
    public void showLoadedAd(int id, int type, String url, String description, String label) {
        AdLoader slot = getSlot(type);
        // If the slot has no loaded view there is nothing to queue, and the call returns.
        if (slot == null || slot.loadedView == null) {
            return;
        }
        TouchInterceptLayout frame;
        // The ad view is wrapped in a TouchInterceptLayout unless it already is one; a view that
        // is one is used directly.
        if (slot.loadedView instanceof TouchInterceptLayout) {
            frame = (TouchInterceptLayout) slot.loadedView;
        } else {
            frame = new TouchInterceptLayout(slot.loadedView.getContext());
            frame.addView(slot.loadedView, new ViewGroup.LayoutParams(-1, -1));
        }
        // The slot's view is consumed here, so the same view cannot be queued twice.
        slot.loadedView = null;
        final ViewHolder<String> holder = new ViewHolder<>();
        holder.setIndex(id);
        holder.setCount(type);
        holder.setUrl(url);
        holder.setDescription(description);
        holder.setLabel(label);
        holder.setValue(name);
        holder.setView(frame);
        // When the holder is reset while still pending, it is marked hidden.
        holder.setAdapter(new ViewAdapter() {
            @Override
            public void resetIfPending() {
                holder.setVisible(false);
            }
        });
        // A successful load zeroes the score and the failure count and marks the type as loaded.
        values[type] = 0;
        counters[type] = 0;
        flags[type] = true;
        if (type == 3 || type == 4 || type == 5) {
            bannerIndex = 0;
        }
        // The ad is queued at the end; readyListener is notified for every type.
        pools[type].readyQueue.add(holder);
        adsLoaded = true;
        if (readyListener != null) {
            readyListener.onReady();
        }
        // An ad is shown at once only if a show was asked for. Otherwise it waits in readyQueue.
        if (showPending[type]) {
            display(type);
        }
    }

    // Shows the next ready ad of the type in the layout attached for it
    void display(int type) {
        // With no ad ready, or no layout at all, nothing changes: showPending stays as it was and
        // the ad stays queued.
        if (type < 0 || type >= TYPES || pools[type].readyQueue.isEmpty()) {
            return;
        }
        RelativeLayout layout = layouts[type] != null ? layouts[type] : centerLayout;
        if (layout == null) {
            return;
        }
        showPending[type] = false;
        // ArrayList iterates in insertion order, so the oldest loaded ad of the type is shown
        // first.
        ViewHolder holder = pools[type].readyQueue.iterator().next();
        pools[type].readyQueue.remove(holder);
        // The banners already shown at this holder's id in any of the three banner types are taken
        // down before the new one is added.
        if (type == 3 || type == 4 || type == 5) {
            // a banner takes the place of the banners shown at its spot
            removeAdAt(holder.getIndex(), 3);
            removeAdAt(holder.getIndex(), 4);
            removeAdAt(holder.getIndex(), 5);
        }
        pools[type].loadedAds.add(holder);
        holder.setContainer(layout);
        holder.setVisible(true);
        holder.setExpanded(true);
        holder.getView().setVisibility(View.VISIBLE);
        // Without params for the type, the view fills the layout.
        layout.addView(holder.getView(), layoutParams[type] != null ? layoutParams[type] : new RelativeLayout.LayoutParams(-1, -1));
        shownAd = holder;
        // Resets the type's score to "none" once its ready ad is used.
        values[type] = -1;
        if (shouldMarkStart(type)) {
            lastShownTime = System.currentTimeMillis();
        }
        if (tracker != null) {
            tracker.onSuccess();
        }
        // InitTask is posted before AdShownTask.
        endPriority.runOnUi(new InitTask(this));
        endPriority.runOnUi(new AdShownTask(this));
    }

    // The shown ad is closed: hidden, then the type is asked for again
    public void onAdClosed() {
        // The closing work happens in ClearPendingTask, which acts on shownAd, so shownAd must
        // point at the ad to close.
        endPriority.runOnUi(new ClearPendingTask(this));
    }

    // Closes the shown ad of the type at that placement, if there is one
    public void destroyAd(Activity activity, int id, int type) {
        // An out-of-range type loops over an empty array. Each holder whose placement id matches
        // becomes shownAd, and a close is posted for it.
        for (Object o : type < 0 || type >= TYPES ? new Object[0] : pools[type].loadedAds.toArray()) {
            if (((ViewHolder) o).getIndex() == id) {
                shownAd = (ViewHolder) o;
                onAdClosed();
            }
        }
    }

    // The queued show's plain path: shows the loaded centre-slot ad
    public void resetAd() { display(11); }
    public void onClose2() { onAdClosed(); }

    public void detachView(ViewHolder holder) {
        // A holder that was never displayed has no container and is left as it is.
        ViewGroup container = holder.getContainer();
        if (container != null) {
            container.removeView(holder.getView());
        }
    }

    public void finishLoad(int id, int type, String url, String description, String label) {
        // The shared listener runs first, then dismissTask is posted, then a reload is posted with
        // the base retry delay.
        if (closedListener != null) {
            closedListener.onAdClosed();
        }
        if (dismissTask != null) {
            endPriority.runOnUi(dismissTask);
        }
        endPriority.runOnUi(new DelayedLoadTask(this, type, id, retryDelayMillis));
    }

    public void removeAdAt(int id, int type) {
        // The loop walks a copy of the list, so removing entries while looping is allowed. Only
        // ads already shown are touched; ads in readyQueue stay queued.
        for (Object o : pools[type].loadedAds.toArray()) {
            ViewHolder holder = (ViewHolder) o;
            if (holder.getIndex() == id) {
                pools[type].loadedAds.remove(holder);
                detachView(holder);
            }
        }
    }

    // Shows a banner that is ready (the orientation's own first) in place of the shown one
    public void show() {
        // For example, in portrait with no type-4 ad ready, this calls display(3), which does
        // nothing if type 3 is empty too.
        int type = isLandscape() ? 5 : 4;
        display(hasReady(type) ? type : 3);
    }

    public void onSizeChanged(int id, int type) {
        // The retry uses the base delay as it is, not the scaled computeDelay value.
        logAndRecord(id, type, retryDelayMillis);
    }

    public void onEvent(int id, int type, String scene) {
        // Unlike requestAd, this leaves showPending and lastIndex unchanged, so the loaded ad
        // waits in the queue unless a show is already pending.
        endPriority.runOnUi(new AdRequestTask(this, id, type, 0, getAdUnitId(type), scene));
    }

    // Keeps each asked-for type filled up to getPriority(type)
    public void scheduleLoad() {
        // Posts a LoadPageTask for each type that was asked for, with its last placement id and
        // scene.
        for (int t = 0; t < TYPES; t++) {
            if (lastIndex[t] != -1) {
                endPriority.runOnUi(new LoadPageTask(this, t, false, lastIndex[t], lastScene[t]));
            }
        }
    }

    public void scheduleLoad(Activity activity) {
        bindActivity(activity);
        scheduleLoad();
    }

    public void loadAd() {
        scheduleLoad();
    }

    /**
     * Opens both gates, displayGate first, running any task each one held.
     */
    public void loadAd(Activity activity) {
        bindActivity(activity);
        displayGate.open();
        pendingGate.open();
    }

    public void showAd(Activity activity) {
        bindActivity(activity);
        // From now on both gates hold their deferred tasks until loadAd(Activity) opens them.
        displayGate.holding = true;
        pendingGate.holding = true;
    }

    /**
     * These show methods each display one fixed type: 0, 8 and 10 full screen, 2, 7 and 9
     * rewarded, 11 the centre slot.
     */
    public void showAd() { display(0); }
    public void requestRefresh() { scheduleLoad(); }
    public void onDisplay() { display(11); }
    public void scheduleRelease() { display(2); }
    public void releaseAd() { display(7); }
    public void postUpdate() { display(9); }
    public void postLoad() { display(0); }
    public void postStart() { display(8); }
    public void forceRelease() { display(11); }
    public void startTask() { display(2); }
    public void startSecondaryTask() { display(7); }
    public void startTertiaryTask() { display(9); }
    public void start() { show(); }
    public void start2() { show(); }
    /**
     * Displays the corner ad, type 1, after binding the activity.
     */
    public void start2(Activity activity) { bindActivity(activity); display(1); }
    // The rewarded loads of the config (ConfigApplyTask): loaded, shown later by startTask & co.
    public void show3(Activity activity) { bindActivity(activity); onEvent(lastIndex[2], 2, lastScene[2]); }
    /**
     * Requests type 7 with its last placement id and scene; ads of type 9 are requested the same
     * way below.
     */
    public void showAd2(Activity activity) { bindActivity(activity); onEvent(lastIndex[7], 7, lastScene[7]); }
    public void startAd(Activity activity) { bindActivity(activity); onEvent(lastIndex[9], 9, lastScene[9]); }
    /**
     * Pausing holds both gates, just like showAd(Activity).
     */
    public void onPause(Activity activity) { showAd(activity); }
    public void sendNow() { scheduleLoad(); }
    /**
     * onAdVisibilityChanged and setFullScreen both write the same visible2 field.
     */
    public void onAdVisibilityChanged(boolean visible) { visible2 = visible; }
    public void setDismissible2(boolean on) { availabilityChecked = on; }
    public void setFullScreen(boolean on) { visible2 = on; }

    // ---- timers: each posts the module's runnable
    public void scheduleDelayed(long delay) { endPriority.runOnUiDelayed(new PollTask(this), delay); }
    public void scheduleRetry(long delay) { endPriority.runOnUiDelayed(new UpdateTask(this), delay); }
    public void scheduleRefresh(long delay) { endPriority.runOnUiDelayed(new RefreshTask4(this), delay); }
    public void scheduleShow(long delay) { endPriority.runOnUiDelayed(new CleanupTask(this), delay); }
    public void scheduleShow2(long delay) { endPriority.runOnUiDelayed(new RetryLoadTask(this), delay); }
    public void scheduleReload(long delay) { endPriority.runOnUiDelayed(new AdsPauseTask(this), delay); }
    public void scheduleRetry2(long delay) { endPriority.runOnUiDelayed(new ResetTask(this), delay); }

    // ---- events
    public void postTask(String event, String detail) { derFile.recordEvent(event, detail); }
    public void postEvent(String event, String detail) { derFile.recordEvent(event, detail); }

    public String buildMessage(String url, String path) { return url + " " + path; }

    public void notifyCallback() {
        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    /**
     * The values are joined with commas, so ("k", "a", "b") records "a,b" under "k".
     */
    public void reportEvent(String key, String... values) {
        derFile.recordEvent(key, TextUtils.join(",", values));
    }

    // ---- lifecycle steps relayed by biAssignText, each run as the module's own runnable on the main looper
    public void restart(Activity activity) { endPriority.runOnUi(new ActivityRestartTask(this, activity)); }
    /**
     * Every lifecycle step is posted rather than run directly, so the work happens later on the UI
     * looper.
     */
    public void resume(Activity activity) { endPriority.runOnUi(new ActivityResumeTask(this, activity)); }
    public void stop(Activity activity) { endPriority.runOnUi(new ActivityStopTask(this, activity)); }
    public void suspend() { endPriority.runOnUi(new ReloadTask3(this)); }
    public void destroy() { endPriority.runOnUi(new ShutdownTask(this)); }
    public void reconnect() { endPriority.runOnUi(new ReconnectTask(this)); }

    // ---- hooks a network module fills in: record the named time, then act
    void recordStartTimes(String key) { lastFetchTime = System.currentTimeMillis(); }
    void markTimestamps(String key) { loadStartTime = System.currentTimeMillis(); }
    void markShowStarted(String key) { showStartTime = System.currentTimeMillis(); }
    void recordAttempt(String key) { }
    void recordTap(String key) { firstTapTime = System.currentTimeMillis(); }
    void recordEventTime(String key) { }
    void markStart2(String key) { }
    void recordFirstCall(String key) { }
    void recordStart(String key) { }
    void markStart(String key) { }
    void connect(String key) { initialized3 = true; }
    void initX(String key) { }
    void onPause3() { }
    void prepareView() { }
    /**
     * Detaches every shown view and empties both queues of every type. Ready ads were never
     * attached, so they are simply dropped.
     */
    void release() {
        for (AdQueues pool : pools) {
            for (Object holder : pool.loadedAds.toArray()) {
                detachView((ViewHolder) holder);
            }
            pool.loadedAds.clear();
            pool.readyQueue.clear();
        }
    }
    void onLoadAd() { }
    /**
     * Destroying a module releases all of its ad views.
     */
    void onDestroy() { release(); }
    void onInit() { }
    void onPrepare3() { }
    void onReset4() { }
    void onClick2() { }
    void onLoadStart() { }
    void onPrepare2() { }
    void refreshAd() { scheduleLoad(); }
    void onCleared() { }
    void loadContent() { scheduleLoad(); }
    void onStop2() { }
    void onSave() { }
    void release2() { release(); }
    void onClose() { }
    void showFirstAd() { show(); }
    void onLoad() { }
    void onAdShown() { }
    /**
     * Resetting an ad clears every counter and flag through resetStates.
     */
    void onAdReset() { resetStates(); }
}
