/*
 * Static entry point that looks up the current activity through ActivityTracker and posts a task
 * to that activity's UI thread; most public methods return silently when no activity exists.
 * initialize does its setup once per process: it registers the exit listener with ActivityStack,
 * installs the storage callback as StatsManager's id provider, and replays results saved earlier.
 * recordResult, saveRecord and loadRecords form a small queue kept in RemoteConfig: results
 * recorded with no activity are appended as JSON, and later re-sent through recordResult before
 * the stored value is cleared. Several hooks have empty bodies.
 */
package galveRel.relaList.serFractal;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import host.runtime.base.ActivityTracker;
import host.runtime.base.RuntimeState;

import galveRel.compositionQueue.resources.activitystack.ActivityStack;
import galveRel.compositionQueue.resources.activitystack.ExitListener;
import galveRel.compositionQueue.util.prefs.RemoteConfig;
import sdk.core.stats.StatsManager;
import galveRel.basFunction.slIconItem.StorageCallback;
import galveRel.basFunction.slIconItem.attribution.CallbackRegistry;
import galveRel.basFunction.slIconItem.bvd2ocye.AnalyticsBootstrap;
import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionRecorder {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{});
    
    /**
     * Set by the first initialize call that finds an activity and never reset here, so every later
     * call only logs an error and returns.
     */
    private static boolean initialized = false;
    
    /**
     * Start times in milliseconds keyed by event name, read by TimedNamespaceTask; it is a plain
     * HashMap, and the tasks that read it run on the UI thread.
     */
    static Map<String, Long> timestamps = new HashMap<>();
    
    /**
     * Created when the class loads and registered with ActivityStack in initialize.
     */
    private static ExitListener lifecycleListener = new ActivityTaskRunner();
    
    /**
     * Given to StatsManager.setIdProvider in initialize.
     */
    private static StorageCallback cursorListener = new DiskErrorReporter();
    
    /**
     * Guard used only by startOnce, separate from initialized.
     */
    private static boolean sessionStarted = false;

    public static void openPanel() {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) return;

        activity.runOnUiThread(new ActivityStartTask (activity));
    }
    /**
     * Empty hook, like onInsert, queueDispatch and setIdle; calling it has no effect.
     */
    @SuppressLint("NamingConventionWarning")
    public static void onDebugLoad() {
    }
    @SuppressLint("NamingConventionWarning")
    public static void onInsert() {
    }
    @SuppressLint("NamingConventionWarning")
    public static void queueDispatch() {
    }

    
        /**
         * Forwards to CallbackRegistry on the caller's thread, without the activity lookup or
         * UI-thread posting most methods here use.
         */
        public static void reportEvent(String scene, String event, String attributesJson,
                                    Double number, String hasViaBranch) {

        CallbackRegistry.publishEntry(scene, event, attributesJson, number, hasViaBranch);
    }
    

    /**
     * The log line is written before the activity check, so it appears even when no task is
     * posted.
     */
    public static void resetData() {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60));
        
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            return;
        }
        
        activity.runOnUiThread(new ResetDataTask());
    }
    
    public static void writeFile(String adType) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new FileWriteTask(adType));
    }
    
    public static void copyFile(String adType, String sceneId) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new FileCopyTask(adType, sceneId));
    }
    
    /**
     * Package-private; it only delegates to startOnce.
     */
    static void prepare(Activity activity) {

        startOnce(activity);
    }
    
    public static void setIdle(boolean enabled) {
    }
    
    /**
     * TimedNamespaceTask computes the elapsed time from timestamps when it runs on the UI thread,
     * not at the time of this call.
     */
    public static void reportElapsed(String key) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new TimedNamespaceTask(key));
    }
    
    public static void trackPair(String key, String value) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new PassSemanticsTask(key, value));
    }
    
    public static void writeTimestamp(String key) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new TimestampWriteTask(key));
    }
    
    /**
     * The activity check comes before the initialized flag, so a call with no activity does not
     * use up the one-time setup and can be retried; AnalyticsBootstrap.touch still runs on every
     * call that has an activity, repeat calls included.
     */
    public static void initialize() {
        Activity activity = ActivityTracker.getActivity();
        if(activity == null)    return;
        AnalyticsBootstrap.touch();
        AppLogger.logVerbose(TAG, StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}));
        
        if (initialized) {
            AppLogger.logError(TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60));
            return;
        }
        
        initialized = true;
        
        EventDispatcher.dispatchActivityPaused(activity);

        ActivityStack.getInstance().addListener(lifecycleListener);
        

        StatsManager.setIdProvider(cursorListener);

        // Replay runs last, after the listener and id provider are in place.
        loadRecords();
    }
    
    public static void updateState(String adType, int state) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            return;
        }
        
        activity.runOnUiThread(new MultiStepTask(adType, state));
    }
    
    public static void showBatch(String adType) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            return;
        }
        
        activity.runOnUiThread(new FileRefreshTask(adType));
    }
    
    /**
     * Like resetData, it logs before checking for an activity.
     */
    public static void refreshOnUi() {
        AppLogger.logVerbose(TAG, StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}));
        
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new ActivityRefreshTask(activity));
    }
    
    /**
     * The id is not used; it resets RuntimeState and always returns an empty string.
     */
    public static String fetchText(String id) {
        RuntimeState.reset();
        return "";
    }

    /**
     * Both notifications go to CallbackRegistry on the caller's thread, message first, then count.
     */
    public static void configureSlot(String message, int frameCount) {
        CallbackRegistry.notifyMessage(message);
        CallbackRegistry.notifyCount(frameCount);
    }

    /**
     * With no activity the result is kept through saveRecord for loadRecords to replay; otherwise
     * ActivityFileTask handles it on the UI thread.
     */
    public static void recordResult(String scene, String result) {
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60));
            saveRecord(scene, result);
            return;
        }

        activity.runOnUiThread(new ActivityFileTask(activity, scene, result));
    }
    
    // Stores the result so it can be replayed once an activity is available.
    private static void saveRecord(String scene, String result) {
        // An absent value comes back as the empty default, which starts a fresh JSONObject below.
        String existData = RemoteConfig.getString(StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}), "");
        AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60), existData);
        
        try {
            JSONObject jsonObject;
            if (TextUtils.isEmpty(existData)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(existData);
            }
            
            JSONArray jsonArray;
            // The array is created and attached to the object on the first save; since the object
            // holds that same array instance, the append further down still lands in the stored
            // object.
            if (jsonObject.has(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}))) {
                jsonArray = jsonObject.getJSONArray(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}));
            } else {
                jsonArray = new JSONArray();
                jsonObject.put(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}), jsonArray);
            }

            JSONObject recordJson = new JSONObject();
            // Each record carries the scene, the result and StatsManager's current date.
            recordJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60), scene);
            recordJson.put(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}), result);
            recordJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60),
                    StatsManager.getCurrentDate());
            
            AppLogger.logVerbose(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}), 
                    recordJson.toString());

            jsonArray.put(recordJson);

            // The whole object is serialized and written back; if the stored text cannot be
            // parsed, the JSONException is logged and nothing is written.
            RemoteConfig.matchesString(StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}), jsonObject.toString());
        } catch (JSONException e) {
            AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}) + e.getMessage());
        }
    }
    
    // Replays the stored results and then clears the store.
    private static void loadRecords() {
        // Without an activity the stored data is left in place for a later call.
        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            AppLogger.logWarn(StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}));
            return;
        }
        
        String existData = RemoteConfig.getString(StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}), "");
        AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60), existData);
        
        // An empty store skips the replay and goes straight to clearing.
        if (!TextUtils.isEmpty(existData)) {
            JSONArray jsonArray = null;
            try {
                JSONObject jsonObject = new JSONObject(existData);
                if (jsonObject.has(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}))) {
                    jsonArray = jsonObject.getJSONArray(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}));
                }
            } catch (JSONException e) {
                AppLogger.logWarn(TAG, StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}) + e.getMessage());
            }
            
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject recordJson = jsonArray.optJSONObject(i);
                    AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}), recordJson.toString());
                    
                    recordJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60));
                    String scene = recordJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60));
                    String result = recordJson.optString(StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}));
                    
                    // Each replayed result gets a decoded prefix before recordResult re-sends it;
                    // an activity was present at the start, so it is normally posted to the UI
                    // thread rather than saved again.
                    final String content = StringDecoder.decode((byte) 0x60, new byte[]{}, new byte[]{}) + result;
                    
                    recordResult(scene, content);
                }
            }
        }
        
        // Cleared on every path past the activity check, including after a parse failure, so
        // stored entries are replayed at most once.
        RemoteConfig.matchesString(StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}), "");
    }
    
    /**
     * Synchronized so concurrent callers see sessionStarted consistently; only the first call
     * logs, and later calls return at once.
     */
    private static synchronized void startOnce(Activity activity) {
        if (sessionStarted) {            return;
        }
        sessionStarted = true;

        AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60));
        AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}));
    }
    
    /**
     * initialize fetches its own activity from ActivityTracker rather than using the one passed
     * here, so this null check is an extra guard in front of it.
     */
    public static void startWith(Activity activity) {
        AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) 0x60, new byte[]{}));
        
        if (activity == null) {
            AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60));
            return;
        }
        
        initialize();
    }
    
    public static void setFlagEnabled(Activity activity, boolean enabled) {
        // Writes the flag through RemoteConfig.matchesBoolean.
        RemoteConfig.matchesBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x60), enabled);
    }

    /**
     * Same as trackPair.
     */
    public static void recordEvent(String key, String value) {
        trackPair(key, value);
    }
}
