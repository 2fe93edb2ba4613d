/*
 * Turns two static entry points into dispatched ReportRequest objects, and keeps poll, report and
 * check interval settings on one lazily created shared instance. imIntegrate and progMemberDev
 * both pass their arguments to sendRequest, each with its own channel string from the static
 * block. sendRequest goes ahead only when flexibilityCo supplies an Activity that is not
 * finishing; it then parses the numeric argument and calls startRequest on the shared instance.
 * The interval setters always update the field, but write to RemoteConfig only when appContext is
 * set. Most methods catch exceptions and log them through AppLogger, returning false or null
 * instead of throwing.
 */
package galveRel.basFunction.slIconItem.chaPortCont;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.Context;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.q47chex.StatusCodes;
import galveRel.compositionQueue.util.prefs.RemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class atomicHardware {
    private static final int DEFAULT_LEVEL = 2;
    private static final String TAG;
    private static final String integrateChannel;
    private static final String memberChannel;
    /**
     * Created by the first getInstance call and never reset in this class, so every static entry
     * point works on the same object.
     */
    private static atomicHardware instance;
    int checkInterval = 3;
    Context appContext;
    private String appKey = "";
    private String sessionToken = "";
    OkHttpClient httpClient = null;
    private int pollLevel = 2;
    private int reportInterval = 2;
    private int errorCount = 0;
    private int eventCount = 0;
    private int callCount = 0;
    private String userAgent = "";
    private final int batchSize = 200;
    private Map<String, String> paramsCache = null;
    private int lastErrorCode = 0;
    private final int maxRetryCount = 3;
    private final int pollTimeout = 30;
    private final int retryDelayMs = 1000;
    private boolean enabled = true;
    private boolean logEnabled = true;
    private boolean strictMode = false;
    private final int minInterval = 2;
    private final int retryLimit = 3;
    private boolean verbose = false;
    /**
     * Copies the entries of StatusCodes.DEFAULT_HOSTS into a new ArrayList, so adding or removing
     * hosts here leaves that shared array untouched.
     */
    private List<String> hosts = new ArrayList(Arrays.asList(StatusCodes.DEFAULT_HOSTS));
    private List<String> pendingUrls = new ArrayList();
    private long lastUploadTime = 0;
    private long startTime = System.currentTimeMillis();
    private long accumulatedTime = 0;
    private boolean paused = false;
    private long lastCheckTime = System.currentTimeMillis();
    private boolean uploading = false;
    private boolean autoReport = true;
    private boolean active = true;
    private int ackCount = 0;
    private boolean initialized = true;

    static {
        // Runs once at class load, so TAG and the two channel strings are fixed for the life of
        // the process; the two channels are what set imIntegrate and progMemberDev requests apart.
        TAG = StringDecoder.decodeMiddle(new byte[]{}, (byte) -16, new byte[]{});
        integrateChannel = StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{});
        memberChannel = StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{});
    }

    private atomicHardware() {
    }

    /**
     * Returns false when appContext or json is null, or on any exception; otherwise it returns
     * true unless the key's value equals one fixed string, and records that result in
     * RemoteConfig. optString gives a default for a missing key instead of throwing, so a missing
     * key is compared like any other value.
     */
    private boolean checkFlag(String key, JSONObject json) {
        try {
            if (this.appContext == null) {
                AppLogger.logVerbose(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}));
                return false;
            } else if (json == null) {
                AppLogger.logVerbose(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}));
                return false;
            } else {
                String value = json.optString(key);
                AppLogger.logVerbose(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeMiddle(new byte[]{}, (byte) -16, new byte[]{}) + value);
                boolean falg = !StringDecoder.decodeMiddle(new byte[]{}, (byte) -16, new byte[]{}).equals(value);
                RemoteConfig.matchesBoolean(key, falg);
                return falg;
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
            return false;
        }
    }

    /**
     * The first call creates an empty map and caches it; later calls return that same map whatever
     * context is passed, so all callers share and can change one map.
     */
    private Map<String, String> loadParams(Context context) {
        if (this.paramsCache != null) {
            return this.paramsCache;
        }
        Map<String, String> paramsMap = new HashMap<>();
        this.paramsCache = paramsMap;
        return paramsMap;
    }

    /**
     * Reads three ints with defaults 2, 2 and 3, the same values the fields start with. If one
     * read throws, the reads before it keep their new values and the later fields stay as they
     * were.
     */
    private void loadConfig(Context context) {
        try {
            this.pollLevel = RemoteConfig.getInt(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -16), 2);
            AppLogger.logVerbose(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}) + this.pollLevel);
            this.reportInterval = RemoteConfig.getInt(StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}), 2);
            AppLogger.logVerbose(TAG, StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -16) + this.reportInterval);
            this.checkInterval = RemoteConfig.getInt(StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}), 3);
            AppLogger.logVerbose(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}) + this.checkInterval);
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    /**
     * Returns null when appContext is unset, so callers must check for null before using the map.
     */
    private Map<String, String> getParams() {
        if (this.appContext == null) {
            AppLogger.logError(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}));
            return null;
        }
        return loadParams(this.appContext);
    }

    /**
     * The retry policy is set before dispatch so that the request starts with it; an exception
     * from building or dispatching the request is logged with a prefix and goes no further.
     */
    private void startRequest(Context context, atomicHardware atomichardware, String str, String str2, long j, String str3, String str4, boolean z, int i, int i2) {
        try {
            ReportRequest reportRequest = new ReportRequest(this, atomichardware, context, str, str2, j, str3, str4);
            reportRequest.setRetryPolicy(z, i, i2);
            reportRequest.dispatch();
        } catch (Exception e) {
            AppLogger.logError(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -16, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        }
    }

    /**
     * Plain increment with no locking, so calls from several threads at once can lose counts.
     */
    final void incrementCallCount() {
        this.callCount++;
    }

    /**
     * The fourth argument becomes the request's long value: "1500" gives 1500, while "abc" or null
     * makes Long.parseLong throw, which is logged and leaves the value at 0. Every request sent
     * from here uses the fixed retry arguments false, 2, 0.
     */
    private static void sendRequest(String str, String str2, String str3, String str4, String str5) {
        Activity activity = flexibilityCo.getActivity();
        AppLogger.logVerbose(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -16, new byte[]{}));
        if (activity != null && !activity.isFinishing()) {
            long ret = 0;
            try {
                ret = Long.parseLong(str4);
            } catch (Exception e) {
                AppLogger.logError(TAG, e.getMessage());
            }
            atomicHardware hardware = getInstance();
            hardware.startRequest(activity, hardware, str, str2, ret, str3, str5, false, 2, 0);
            return;
        }
        AppLogger.logVerbose(TAG, StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -16));
    }

    /**
     * Checks again inside the class lock so that two threads racing on the first call do not each
     * build an instance.
     */
    public static atomicHardware getInstance() {
        if (instance == null) {
            synchronized (atomicHardware.class) {
                if (instance == null) {
                    instance = new atomicHardware();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true whenever sendRequest does not throw, even when no usable Activity was found and
     * nothing was sent.
     */
    public static boolean imIntegrate(String str, String str2, String str3, String str4) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -16, new byte[]{}));
        try {
            sendRequest(str, str2, str3, str4, integrateChannel);
            return true;
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Argument order differs from imIntegrate: the second argument here becomes the numeric value,
     * the third takes the third slot, and the second slot is always empty.
     */
    public static boolean progMemberDev(String str, String str2, String str3) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -16, new byte[]{}));
        try {
            sendRequest(str, "", str3, str2, memberChannel);
            return true;
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return false;
        }
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setLogEnabled(boolean z) {
        this.logEnabled = z;
    }

    /**
     * The field changes even when appContext is null; in that case the value is only logged as an
     * error and not written to RemoteConfig, so a later loadConfig read can replace it with a
     * stored value or the default 2.
     */
    public void setPollLevel(int radius) {
        this.pollLevel = radius;
        if (this.appContext == null) {
            AppLogger.logError(TAG, StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -16));
        } else {
            RemoteConfig.matchesInt(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -16), radius);
        }
    }

    /**
     * Same pattern as setPollLevel: the in-memory value is set first and is written to
     * RemoteConfig only when appContext exists.
     */
    public void setCheckInterval(int i) {
        this.checkInterval = i;
        if (this.appContext == null) {
            AppLogger.logError(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}));
        } else {
            RemoteConfig.matchesInt(StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}), i);
        }
    }

    public int getReportInterval() {
        return this.reportInterval;
    }

    /**
     * Same pattern again: without appContext the new interval lives only in this instance and is
     * not written to RemoteConfig.
     */
    public void setReportInterval(int seconds) {
        this.reportInterval = seconds;
        if (this.appContext == null) {
            AppLogger.logError(TAG, StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}));
        } else {
            RemoteConfig.matchesInt(StringDecoder.decodePrefix((byte) -16, new byte[]{}, new byte[]{}), seconds);
        }
    }

    public void setAutoReport(boolean z) {
        this.autoReport = z;
    }

    public int getCheckInterval() {
        return this.checkInterval;
    }
}
