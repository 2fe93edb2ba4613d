/*
 * Sends app analytics and attribution events through a lazily created Tenjin SDK instance and
 * keeps a Firebase Analytics instance. The init method must run first, because it stores the API
 * key that getSdk later uses to build the single cached instance. It also registers the listener
 * objects with CallbackRegistry. On each resume, connectSdk connects the SDK and, until
 * attribution has arrived, asks for attribution data and schedules itself again every five
 * seconds. Persistent counters and flags in StorageAccess decide when one-off events fire. Those
 * events are the install event in trackSessionStart and the day-three events in trackDayCounter,
 * and each one also needs a matching remote config value.
 */
package galveRel.basFunction.slIconItem.attribution;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import alleTix.procedureRefLoad.defaultRes.ActivityTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;
import galveRel.basFunction.slIconItem.AppConfig;
import galveRel.basFunction.slIconItem.featureItEnti.UserIdProvider;
import galveRel.basFunction.slIconItem.EventNotifier;
import galveRel.basFunction.slIconItem.config.RemoteConfig;
import galveRel.compositionQueue.util.prefs.StorageAccess;

import java.util.Map;

/**
 * All state is static, so every caller shares one SDK instance, one retry timer and one set of
 * attribution flags for the whole process.
 */
public class AnalyticsHelper {

    private static final int DEFAULT_TIMEOUT_MS = 1000;
    private static final String LOG_TAG = StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{});
    public static final String INSTALL_CHECK_KEY = StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{});
    public static final String SESSION_START_EVENT = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String REGISTRATION_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String ATTRIBUTION_CACHE_KEY = StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{});
    public static final String APP_VERSION_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String TRANSACTION_EVENT = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String INSTALL_EVENT = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String LEVEL_THREE_EVENT = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String FIRST_OPEN_EVENT = StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{});
    public static final String LAST_SEND_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String INSTALL_TIME_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String SDK_ID_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String DAY_COUNTER_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String FLAG_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String LAST_CHECK_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String PURCHASE_EVENT = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String TRACKED_EVENTS_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String INSTALL_TIME_CHECK_KEY = StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{});
    public static final String ATTRIBUTION_TIME_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
    public static final String SESSION_COUNT_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{});
    public static final String CONSENT_KEY = StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{});
    /**
     * Becomes true once an attribution value has been cached; after that connectSdk stops asking
     * for attribution, which also ends the retry loop.
     */
    public static boolean attributionReceived = false;
    private static FirebaseAnalytics firebaseAnalytics;
    private static long lastConnectMillis = 0;
    /**
     * Holds the last attribution value from the callback, or the stored one found there; stays
     * empty until a callback succeeds, so isAttributionValid returns false before then.
     */
    private static String cachedCampaign = "";
    private static boolean hasCampaign = false;
    public static String apiKey = "";
    public static TenjinSDK sdkInstance = null;
    private static boolean attributionHandled = false;
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms, the window isAttributionValid allows after
     * first launch.
     */
    public static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * Used both as the delay before the next connectSdk retry and as the minimum gap between
     * attribution requests.
     */
    private static long retryDelayMillis = 5000;
    /**
     * Set only inside the attribution success callback; starting at 0 makes the first gap in
     * fetchAttribution huge, so the first request is never throttled.
     */
    private static long lastAttributionMillis = 0;
    /**
     * Bound to the main looper, so scheduled retries of connectSdk run on the UI thread.
     */
    private static final Handler retryTimer = new Handler(Looper.getMainLooper());

    public static void onActivityStarted(final Activity activity) {
    }

    public static void onAppCreate(Activity activity, Application app, boolean debug) {
    }

    /**
     * Creates the Firebase instance only on the first call; later calls keep the existing one
     * whatever context they pass.
     */
    public static void initAnalytics(Context context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /** Reads the Tenjin settings and registers the event listeners. */
    public static void init(Application app, boolean flag) {
        // Must happen before the first getSdk call, because getSdk builds and caches the SDK with
        // whatever apiKey holds at that moment, including the initial empty string.
        apiKey = AppConfig.resolveValue(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));
        // This value is overwritten the next time isAttributionValid recomputes hasCampaign from
        // remote config and the cached campaign.
        hasCampaign = Boolean.parseBoolean(AppConfig.resolveValue(CONSENT_KEY));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}));
        CallbackRegistry.addRecordListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new AdImpressionTracker(app));
        CallbackRegistry.addNameListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new GatedEventConsumer());
        CallbackRegistry.addValueListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new UngatedEventConsumer());
        CallbackRegistry.addIndexListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new IntegerConsumer());
        CallbackRegistry.addNumberListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new IntegerTriggerConsumer());
        CallbackRegistry.addMessageListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new TenjinEventConsumer());
        CallbackRegistry.addEntryListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new AdRevenueConsumer());
        CallbackRegistry.addLabelListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new LabelConsumer());
        CallbackRegistry.addDataListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new LogConsumer());
        CallbackRegistry.addTextListener(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}), new MessageConsumer());
    }

    /**
     * Returns the cached SDK, or builds one from the activity ActivityTracker currently reports.
     * It returns null when there is no activity or when building throws. Callers therefore always
     * null-check the result and skip sending instead of failing.
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null) {
            return sdkInstance;
        }

        Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            return null;
        }

        try {
            // The instance is stored in the field before the setup calls below run, so later calls
            // get this same object back from the early return.
            sdkInstance = TenjinSDK.getInstance(activity, apiKey);
            // Turns on the SDK's event caching, with the app subversion, store type and customer
            // user id set, before any event is sent.
            sdkInstance.setCacheEventSetting(true);
            sdkInstance.appendAppSubversion(AppConfig.getIntValue());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            sdkInstance.setCustomerUserId(UserIdProvider.getUserId());
            StorageAccess.matchesString(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}),
                    StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44));

            // Publishes the SDK's installation id and customer user id to CallbackRegistry right
            // after creation, so the registered listeners can read them.
            CallbackRegistry.setCurrent(
                    StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}),
                    sdkInstance.getAnalyticsInstallationId(),
                    sdkInstance.getCustomerUserId());

            return sdkInstance;
        } catch (Exception ex) {
            // Any failure while creating or configuring the SDK is only logged, and this call
            // returns null.
            AppLogger.logDebug(LOG_TAG, ex.getMessage());
            return null;
        }
    }

    /**
     * Order matters: connectSdk creates and connects the SDK first, so trackSessionStart can reuse
     * the cached instance when it needs to send the install event.
     */
    public static void onResume(Activity activity) {
        connectSdk(activity);
        initAnalytics(activity);
        trackSessionStart(activity);
    }

    public static void onActivityDestroyed(Activity activity) {
    }

    /**
     * Forwards ad revenue to the SDK as a transaction, but only when the config value under
     * APP_VERSION_KEY equals the expected string; otherwise it logs a warning and returns.
     */
    public static void trackTransaction(AdRevenueData data) {
        boolean anchorMark = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44)
                .equals(AppConfig.resolveValue(APP_VERSION_KEY));

        if (!anchorMark) {
            AppLogger.logWarn(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));
            return;
        }
        AppLogger.logDebug(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));

        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            // Quantity is fixed at 1; network, ad format, revenue, ad unit id and currency come
            // straight from the AdRevenueData fields.
            sdk.transaction(data.network, data.adFormat, 1,
                    data.revenue, data.adUnitId, data.currency);
        }
    }

    /**
     * Sends the event only if it is in the configured tag list.
     */
    static void trackWhitelistedEvent(String eventName) {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44) + eventName);

        // Membership is checked against the tag collection AppConfig returns on each call, so
        // changes to that config take effect on the next event.
        boolean inWhitelist = AppConfig.getTags().contains(eventName);

        if (!inWhitelist) {
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}) + eventName);
            return;
        }

        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));

        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Sends the event if remote config allows event tracking.
     */
    public static void trackEventDirect(String eventName) {
        // Behaves the same as trackConsentedEvent except that it writes no log line first.
        if (!RemoteConfig.isEventTrackingEnabled()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Logs the event and sends it if remote config allows event tracking.
     */
    public static void trackConsentedEvent(String eventName) {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44) + eventName);
        if (!RemoteConfig.isEventTrackingEnabled()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Counts sessions and sends the install event on the second session
     * when the stored flag and the remote check allow it.
     */
    private static void trackSessionStart(Activity activity) {
        // The whole routine sits in a try block, so a storage or SDK failure is logged and leaves
        // the stored counters as they were.
        try {
            String installTimeKey = INSTALL_TIME_CHECK_KEY;
            long savedInstallTime = StorageAccess.getLong(installTimeKey, 0L);
            String sessionKey = SESSION_COUNT_KEY;
            // A missing counter reads as 1, so the first call is treated as session one.
            int sessionCount = StorageAccess.getInt(sessionKey, 1);

            // Once the stored count reaches 2 the routine returns at once, so the install event
            // can fire at most once per stored state.
            if (sessionCount >= 2) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}));
                return;
            }

            long nowTimestamp = System.currentTimeMillis();
            // On the very first call no install time is stored yet, so the current time is saved
            // and both arguments to isWithinDay below are equal.
            if (savedInstallTime == 0) {
                savedInstallTime = nowTimestamp;
                StorageAccess.matchesLong(installTimeKey, nowTimestamp);
            }

            boolean isRecentInstall = AppConfig.isWithinDay(nowTimestamp, savedInstallTime);

            // While AppConfig.isWithinDay holds for the two times, the code copies one stored
            // boolean into ATTRIBUTION_TIME_KEY and returns without changing the session count.
            // The install event can only fire on a call where that check fails.
            if (isRecentInstall) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}));
                boolean attTime = StorageAccess.getBoolean(StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}), false);
                StorageAccess.matchesBoolean(ATTRIBUTION_TIME_KEY, attTime);
                return;
            }

            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}));

            int newSessionCount = sessionCount + 1;

            // With the default count of 1 this is 1 + 1 = 2, so the install event is considered on
            // the first call that gets past the time check; a stored count of 0 or less would skip
            // it.
            if (newSessionCount == 2) {
                boolean attFlag = StorageAccess.getBoolean(ATTRIBUTION_TIME_KEY, false);

                // Both conditions are required: the flag copied earlier must be true and the
                // remote INSTALL_CHECK_KEY value must equal the expected string.
                if (attFlag && StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44)
                        .equals(AppConfig.resolveValue(INSTALL_CHECK_KEY))) {
                    AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}));
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(INSTALL_EVENT);
                    }
                    AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));
                }
            }

            // Writing 2 here makes every later call return at the early check; the install time is
            // also reset to now.
            StorageAccess.matchesInt(sessionKey, newSessionCount);
            StorageAccess.matchesLong(installTimeKey, nowTimestamp);

        } catch (Exception ex) {
            AppLogger.logDebug(LOG_TAG, ex.getMessage());
        }
    }

    /**
     * Increments the stored counter and sends the day-three events when it reaches three.
     */
    public static void trackDayCounter() {
        // Each call that reaches the end adds one to the stored counter; an exception before the
        // write is logged and leaves the counter unchanged, so the next call sees the same day
        // number.
        try {
            String counterKey = DAY_COUNTER_KEY;
            // A missing counter reads as 1. Calls one, two and three see 1, 2 and 3 and store 2, 3
            // and 4, and the fourth call sees 4 and stops.
            int dayNum = StorageAccess.getInt(counterKey, 1);

            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44) + dayNum);

            // Returning here without writing freezes the counter at 4, so the day-three events
            // cannot repeat.
            if (dayNum > 3) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));
                return;
            }

            if (dayNum == 3) {
                AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));

                String checkKey = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44);
                String remoteCheck = AppConfig.resolveValue(SESSION_START_EVENT);

                // LEVEL_THREE_EVENT goes out only if the remote value under SESSION_START_EVENT
                // equals the expected string.
                if (checkKey.equals(remoteCheck)) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(LEVEL_THREE_EVENT);
                    }
                    AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}));
                }

                // FIRST_OPEN_EVENT also needs AppConfig.isRecent, a stored flag set to true, and a
                // remote REGISTRATION_KEY value that matches; it is checked whether or not the
                // level-three event was sent.
                if (AppConfig.isRecent()) {
                    AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}) +
                            StorageAccess.getBoolean(StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}), false));

                    boolean storedFlag = StorageAccess.getBoolean(StringDecoder.decodeByteFirst((byte) 44, new byte[]{}, new byte[]{}), false);

                    if (storedFlag && StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44)
                            .equals(AppConfig.resolveValue(REGISTRATION_KEY))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null) {
                            sdk.eventWithName(FIRST_OPEN_EVENT);
                        }
                        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44));
                    }
                }
            }

            StorageAccess.matchesInt(counterKey, dayNum + 1);

        } catch (Exception ex) {
            AppLogger.logDebug(LOG_TAG, ex.getMessage());
        }
    }

    /**
     * attribution validity check - returns true if campaign exists in cache
     * and remote config allows.
     */
    static boolean isAttributionValid(boolean useExpiryCheck) {
        // Recomputes hasCampaign on every call: the remote consent flag must be true and a
        // campaign must already be cached by the attribution callback.
        hasCampaign = RemoteConfig.getBooleanNoContext(CONSENT_KEY, false)
                && !TextUtils.isEmpty(cachedCampaign);

        long installTime = AppConfig.getFirstLaunchTime();
        // Without the expiry check only the campaign test counts; with it, the first launch must
        // also be within one day. For example, 23 hours ago gives true and 25 hours ago gives
        // false.
        if (!useExpiryCheck) {
            return hasCampaign;
        }

        long timeSinceInstall = System.currentTimeMillis() - installTime;
        return hasCampaign && timeSinceInstall <= ONE_DAY_MILLIS;
    }

    /**
     * Entry point of the retry loop. fetchAttribution schedules another connectSdk call, and it
     * keeps doing so until attributionReceived becomes true, because only then does this method
     * stop calling fetchAttribution.
     */
    public static void connectSdk(Activity activity) {
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                // Connect runs on every call, including each timed retry, before the attribution
                // check.
                sdk.connect();

                if (!attributionReceived) {
                    lastConnectMillis = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception ex) {
            // SDK failures are only logged, so the event forwarding check below still runs.
            AppLogger.logDebug(LOG_TAG, ex.getMessage());
        }

        // When remote config enables forwarding, a new EventForwarder is passed to AppConfig on
        // every call to this method, including each retry.
        if (RemoteConfig.isEventForwardingEnabled()) {
            AppConfig.setValueListener(new EventForwarder());
        }
    }

    /**
     * Confirms a required class can be loaded and that the SDK exists, then schedules the next
     * connectSdk retry. Unless the last successful response was under retryDelayMillis ago, it
     * also asks the SDK for attribution. The callback stores what it receives and updates the
     * shared attribution state.
     */
    private static void fetchAttribution(final TenjinSDK sdk, final Activity activity) {

        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44));
        try {
            try {
                // If the named class is not on the classpath, the method logs an error and returns
                // before any retry is scheduled, so the retry loop ends there.
                Class.forName(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44));
            } catch (ClassNotFoundException e) {
                AppLogger.logError(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 44));
                return;
            }

            if (sdk == null) {
                AppLogger.logError(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));
                return;
            }

            // Milliseconds since the last successful attribution response; on the first call this
            // is the full epoch time because the field starts at 0.
            long gap = System.currentTimeMillis() - lastAttributionMillis;

            // Retries the connection after the delay in any case
            retryTimer.removeCallbacksAndMessages(null);
            retryTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLogger.logVerbose(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}));
                    connectSdk(activity);
                }
            }, retryDelayMillis);

            // The retry is already scheduled, so a throttled call only delays the request. For
            // example, a call 2000 ms after a success has 2000 < 5000, so it skips the request,
            // and the retry five seconds later tries again.
            if (gap < retryDelayMillis) {
                AppLogger.logWarn(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{}));
                return;
            }

            sdk.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> attributionData) {
                    try {
                        // The timestamp is updated before the null check, so even an empty
                        // response throttles the next request.
                        lastAttributionMillis = System.currentTimeMillis();
                        if (attributionData == null) {
                            AppLogger.logDebug(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}));
                            return;
                        }

                        AppLogger.logVerbose(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 18, new byte[]{}) + attributionData.toString());

                        // If an attribution value was stored by an earlier run, it is reported and
                        // cached, and the new response is not stored at all.
                        String existingAdid = StorageAccess.getString(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), "");
                        if (!TextUtils.isEmpty(existingAdid)) {
                            AppLogger.logVerbose(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18) + existingAdid);
                            EventReporter.getInstance().isAllowed(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), existingAdid);
                            cachedCampaign = existingAdid;
                            attributionReceived = true;
                            return;
                        }

                        // Copies every entry with a non-empty key and value into storage under a
                        // prefixed key; entries with an empty key or value are skipped.
                        for (Map.Entry<String, String> entry : attributionData.entrySet()) {
                            String attrKey = entry.getKey();
                            String attrVal = entry.getValue();

                            AppLogger.logVerbose(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 18, new byte[]{}) + attrKey);
                            AppLogger.logVerbose(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18) + attrVal);

                            if (!TextUtils.isEmpty(attrKey) && !TextUtils.isEmpty(attrVal)) {
                                StorageAccess.matchesString(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18) + attrKey, attrVal);
                            }
                        }

                        // Each of the next three blocks copies one specific response field into
                        // its own storage key. Each has its own try, so one failed write does not
                        // stop the others.
                        if (attributionData.containsKey(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 18, new byte[]{}))) {
                            try {
                                StorageAccess.matchesString(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 18, new byte[]{}),
                                        attributionData.get(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 18, new byte[]{})));
                            } catch (Exception ex) {
                                AppLogger.logDebug(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }

                        if (attributionData.containsKey(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}))) {
                            try {
                                StorageAccess.matchesString(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18),
                                        attributionData.get(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{})));
                            } catch (Exception ex) {
                                AppLogger.logDebug(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }

                        if (attributionData.containsKey(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18))) {
                            try {
                                StorageAccess.matchesString(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}),
                                        attributionData.get(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18)));
                            } catch (Exception ex) {
                                AppLogger.logDebug(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }

                        // Marks attribution as handled whenever this key is present, even if its
                        // value later turns out empty, so the fallback notification below is not
                        // sent.
                        if (attributionData.containsKey(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}))) {
                            try {
                                attributionHandled = true;
                                String adidValue = attributionData.get(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}));

                                // A value that matches any of the listed strings, ignoring case,
                                // is replaced by a single fixed string. A null value matches none
                                // of them, because equalsIgnoreCase returns false for null.
                                if (StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}).equalsIgnoreCase(adidValue)
                                        || StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18).equalsIgnoreCase(adidValue)
                                        || StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18).equalsIgnoreCase(adidValue)
                                        || StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 18).equalsIgnoreCase(adidValue)) {
                                    adidValue = StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{});
                                }

                                StorageAccess.matchesString(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), adidValue);
                                cachedCampaign = adidValue;
                                // Only a non-empty value marks attribution as received; a null or
                                // empty value keeps the retry loop going.
                                if (!TextUtils.isEmpty(adidValue)) {
                                    attributionReceived = true;
                                }

                                EventNotifier.notifyEvent(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}));
                                final String finalAdid = adidValue;
                                // The reporter refresh and the hand-off of the value are posted to
                                // the main looper, so they run on the UI thread after this
                                // callback returns.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventReporter.getInstance().refresh();
                                        EventReporter.getInstance().isAllowed(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -110), finalAdid);
                                    }
                                });
                            } catch (Exception ex) {
                                AppLogger.logDebug(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }

                        // Makes sure the notifier gets at least one signal when the response lacks
                        // the expected key; the flag is never reset, so this fallback fires at
                        // most once per process.
                        if (!attributionHandled) {
                            attributionHandled = true;
                            EventNotifier.notifyEvent(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}));
                        }

                    } catch (Exception ex) {
                        AppLogger.logDebug(StringDecoder.decodeByteFirst((byte) 18, new byte[]{}, new byte[]{}), ex.getMessage());
                    }
                }
            });

        } catch (Exception ex) {
            AppLogger.logDebug(LOG_TAG, ex.getMessage());
        }
    }
}
