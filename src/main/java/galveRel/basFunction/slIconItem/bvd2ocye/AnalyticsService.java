/*
 * Singleton listener that turns dispatched events into GameAnalytics design events. Building the
 * single instance at class load registers it with EventDispatcher. Nothing is sent until
 * dispatchActivityPaused finds both credentials and sets initialized, and isTrackable then also
 * drops names that EventReporter excludes. Screen updates are truncated and sanitized before being
 * joined into one name, while the other methods send the category, optionally with a duration or a
 * value.
 */
package galveRel.basFunction.slIconItem.bvd2ocye;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;
import galveRel.basFunction.slIconItem.deCursorPop;

/**
 * Centralized handler for tracking and analytics
 */
public class AnalyticsService extends AbstractEventListener {
    /**
     * Tag used for logger
     */
    private static final String TAG = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{});

    /**
     * Static fields initialize in declaration order, so these constants and TAG are decoded before
     * INSTANCE is constructed below.
     */
    public static final String PREFIX_EVENT = StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{});

    public static final String PREFIX_DESIGN = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{});

    public static final String PREFIX_DETAIL = StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{});

    public static final String PREFIX_INIT = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95);

    public static final String PREFIX_ERROR = StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{});

    public static final String PREFIX_COUNT = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{});

    public static final String PREFIX_SESSION = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95);

    public static final String PREFIX_BUILD = StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{});

    public static final String PREFIX_VERSION = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95);

    /**
     * The singleton instance of this analytics service
     */
    private static final AnalyticsService INSTANCE = new AnalyticsService();

    /**
     * Whether GameAnalytics has been initialized or not
     */
    private boolean initialized = false;

    /**
     * Private constructor for singleton instance creation
     */
    private AnalyticsService() {
        // Runs once, when the class initializes and builds INSTANCE, so this listener is
        // registered a single time under the decoded key no matter how often getInstance is
        // called.
        EventDispatcher.registerListener(StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}), this);
    }

    /**
     * 清理 GameAnalytics event name or category
     *
     * @param value
     *            The value name
     * @return Sanitized value
     */
    public static String sanitize(String value) {
        // Null and empty input both log an error and yield an empty string, never null, so callers
        // can concatenate or test the result without a null check.
        if (TextUtils.isEmpty(value)) {
            AppLogger.logError(TAG, StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}));
            return "";
        } else {
            String allowed = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95);
            String finalValue = value;
            for (int i = 0; i < value.length(); i++) {
                String temp;
                // Each character outside the allowed set is logged and every occurrence of it in
                // finalValue becomes '_'. The loop reads the original value, so a repeated
                // character is simply replaced again with no effect; for example, if space is not
                // allowed, "a b c" becomes "a_b_c".
                if (!allowed.contains(temp = String.valueOf(value.charAt(i)))) {
                    AppLogger.logVerbose(TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95) + temp);
                    finalValue = finalValue.replace(value.charAt(i), '_');
                }
            }
            AppLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{}) + finalValue);
            return finalValue;
        }
    }

    /**
     * Retrieve a reference to the AnalyticsService singleton
     *
     * @return The AnalyticsService
     */
    public static AnalyticsService getInstance() {
        return INSTANCE;
    }

    /**
     * 检查事件是否应该发往 GameAnalytics
     *
     * @param eventName
     *            The name of the event
     * @return true|false
     */
    public boolean isTrackable(String eventName) {
        // False until dispatchActivityPaused has found both credentials, so every dispatch before
        // that only logs; afterwards, names excluded by EventReporter are still dropped.
        return initialized && !EventReporter.isExcluded(eventName);
    }

    /**
     * 当一个单一的事件需要跟踪时被调用
     *
     * @param category
     *            The event category
     * @param action
     *            The event action
     */
    @Override
    public void dispatchPairEvent(String category, String action) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{}));
        // Only the category is sent; action plays no part in the event.
        if (isTrackable(category)) {
            // 只将类别作为设计事件名称发送
            GameAnalytics.addDesignEvent(category);
        }
    }

    /**
     * 当一个单一的事件需要跟踪时被调用
     *
     */
    @Override
    public void dispatchSingleEvent(String category) {
        // Logs only; nothing reaches GameAnalytics for a single event.
        AppLogger.logVerbose(TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95));
    }

    /**
     * 当需要跟踪页面视图调度时调用
     *
     * @param screenName
     *            The screen name
     * @param action
     *            An optional action
     */
    @Override
    public void dispatchPairUpdate(String screenName, String action) {
        String methodName = TAG;
        AppLogger.logVerbose(methodName, StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}));
        // The exclusion check uses the raw screen name, before sanitize rewrites it.
        if (isTrackable(screenName)) {
            // 每个设计事件只接收一个字符串参数，因此将带有子类别的屏幕视图作为名称发送
            if (!TextUtils.isEmpty(action) && action.length() > 32) {
                action = action.substring(0, 31);
            }
            // Sanitizing turns a null action into an empty string, which the check below treats as
            // no action.
            action = sanitize(action);
            AppLogger.logVerbose(methodName, StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}) + action);
            screenName = sanitize(screenName);
            // With an empty action the design event name is just the screen name; otherwise the
            // screen name, a separator and the action are joined into one string.
            String methodName1 = TextUtils.isEmpty(action) ? screenName : screenName + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95) + action;
            GameAnalytics.addDesignEvent(methodName1);
            AppLogger.logInfo(methodName, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95) + (!TextUtils.isEmpty(action) ? screenName + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95) + action : screenName));
        }
    }

    /**
     * 调用时初始化 GameAnalytics。
     *
     * @param activity
     *            The main activity
     */
    @Override
    public void dispatchActivityPaused(Activity activity) {
        String methodName = TAG;
        AppLogger.logVerbose(methodName, StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}));
        // Any exception, such as getPackageInfo failing to find the package, is caught below, and
        // only its message is logged at info level.
        try {
            // GameAnalytics game key
            String apiCode = deCursorPop.conOpeMos(StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}));

            // GameAnalytics secret key
            String apiKey = deCursorPop.conOpeMos(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95));

            // Check to see if the credentials are present
            if (!TextUtils.isEmpty(apiCode) && !TextUtils.isEmpty(apiKey)) {
                // Set as soon as both credentials are non-empty; from here on isTrackable can
                // return true.
                initialized = true;

                // Create the appropriate version name
                String versionName = deCursorPop.conOpeMos(StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}));
                int versionCode = deCursorPop.getIntValue();
                // A positive code is appended after a separator, so code 7 gives versionName,
                // separator, 7, while zero or a negative code leaves versionName alone.
                String buildName = versionCode > 0 ? versionName + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95) + versionCode : versionName;
                // The build string is the installed package's versionName, a separator, then
                // buildName.
                String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95) + buildName;
                GameAnalytics.configureBuild(version);
                GameAnalytics.initialize(activity, apiCode, apiKey);

                // Game key
                AppLogger.logInfo(methodName, StringDecoder.decodeWithLeadingKey((byte) 95, new byte[]{}, new byte[]{}) + apiCode);

                // Secret key is not written to the log
                AppLogger.logInfo(methodName, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{}));
            }
        } catch (Exception e) {
            AppLogger.logInfo(TAG, e.getMessage());
        }
    }

    /**
     * 当事件通知需要跟踪时调用
     *
     * @param category
     *            The event category
     * @param action
     *            The event action
     */
    @Override
    public void dispatchPairNotice(String category, String action) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95));
        if (isTrackable(category)) {
            // As with pair events, only the category is sent and action is ignored.
            GameAnalytics.addDesignEvent(category);
        }
    }

    /**
     * Called when a timed event needs tracking
     *
     * @param category
     *            The event category
     * @param duration
     *            The event duration
     */
    @Override
    public void dispatchTimedEvent(String category, long duration) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{}));
        if (isTrackable(category)) {
            // The duration is appended to the unsanitized category after a separator, so 1500
            // yields category, separator, 1500 as one design event name.
            GameAnalytics.addDesignEvent(category + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 95) + duration);
        }
    }

    /**
     * Called when value based event needs tracking
     *
     * @param category
     *            The event category
     * @param value
     *            event value
     */
    @Override
    public void dispatchCodedEvent(String category, int value) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 95, new byte[]{}));
        if (isTrackable(category)) {
            // Here the value travels as a separate numeric argument instead of being joined into
            // the event name.
            GameAnalytics.addDesignEvent(category, value);
        }
    }
}
