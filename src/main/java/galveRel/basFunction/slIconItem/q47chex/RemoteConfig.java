/*
 * Reads named settings as strings, ints, floats, doubles and booleans, taking each from the JSON
 * object returned by delegateDe.getConfig and falling back to deCursorPop.resolveValue when the
 * JSON gives nothing or an empty string. resolveString is the hub: the typed readers
 * getIntWithContext, getFloatWithContext and getBoolean call it, directly or through
 * getStringWithContext, then parse its text and return the caller's default on empty text or a
 * parse failure. A separate in-memory cache is written only by putCachedString and read only by
 * the cache-first getters and by getTimeoutMillis; resolveString never looks at it. The many
 * no-argument accessors each pair one fixed key with one fixed default and add no logic of their
 * own, apart from the few that parse or compare the text themselves. No call has to come first:
 * until the JSON object exists, every lookup just drops through to the fallback source or to its
 * default.
 */
package galveRel.basFunction.slIconItem.q47chex;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.compositionQueue.enumGa.poinParameterOve;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * All members are static, so every caller in the process shares the same cache and the same view
 * of the JSON config.
 */
public class RemoteConfig {
    /**
     * Log tag used by every debug, verbose and error line the class writes.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79);
    /**
     * A ConcurrentHashMap lets threads put and get without outside locking. It rejects null keys
     * and values, so a null from get always means the key is absent, and putCachedString with a
     * null value throws NullPointerException. Nothing in the class removes entries, so a value
     * stays until it is overwritten.
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public static String getCachedOrPrefetchedWithDefault(String key, String defaultValue) {
        // A cache hit wins even when it is an empty string; only an absent key moves on to the
        // fallback source.
        String value = cache.get(key);
        if (value == null) {
            // The fallback result is not written back into the cache, so each miss asks
            // deCursorPop again.
            value = deCursorPop.resolveValue(key);
        }
        // Only null selects the default here, not an empty string. For example, a cache miss with
        // a fallback of "7" returns "7", and a miss with a fallback of "" returns "", not
        // defaultValue.
        if (value == null) {
            return defaultValue;
        }
        return value;
    }


    public static String getStringWithContext(String key, Context context) {
        // Because the default is "", this never returns null: resolveString hands back either
        // non-empty text or that "".
        return resolveString(key, context, "");
    }

    public static String getCachedString(String key) {
        // Logs the current value, which is null for an unknown key; there is no fallback to the
        // JSON or to deCursorPop.
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79) + key + StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + cache.get(key));
        return cache.get(key);
    }

    public static void putCachedString(String key, String value) {
        // Replaces any earlier value for the key. A null key or value makes ConcurrentHashMap
        // throw instead of storing it.
        cache.put(key, value);
    }

    public static String getCachedOrDefault(String key, String defaultValue) {
        // Cache-only counterpart of getCachedOrPrefetchedWithDefault: a miss returns defaultValue
        // without consulting deCursorPop.
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79) + key + StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + cache.get(key) + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79) + defaultValue);
        if (cache.get(key) == null) {
            return defaultValue;
        }
        return cache.get(key);
    }

    public static int getInt(String key, int defaultValue) {
        // A null context makes resolveString call the context-free resolveValue(key) overload for
        // its fallback.
        return getIntWithContext(key, defaultValue, null);
    }

    public static boolean getBoolean(String key, boolean defaultValue, Context context) {
        String value;
        // Both branches end in resolveString with an empty default; they differ only in whether
        // the context reaches the fallback lookup.
        if (context == null) {
            value = resolveString(key, null, "");
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            // Empty or missing text skips parsing and falls through to defaultValue below.
            if (!TextUtils.isEmpty(value)) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE"
                // yields true while "yes", "1" or "on" yield false rather than the default.
                return Boolean.parseBoolean(value);
            }
        } catch (Exception exception) {
            String tag = TAG;
            AppLogger.logError(tag, exception.getMessage());
            AppLogger.logError(tag, StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + exception.getMessage());
        }
        // Reached for empty text, and also after the logged exception in the catch block.
        return defaultValue;
    }

    public static String stringSetting8() {
        // With a "" default, this returns an empty string whenever neither source has a non-empty
        // value.
        return getStringWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), "");
    }

    public static boolean boolSetting9(Context context) {
        // Unlike the other fixed-key accessors, this one passes a Context on, so its fallback uses
        // resolveValue(key, context).
        return getBoolean(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false, context);
    }

    // Looks the key up in the JSON config first, then falls back to deCursorPop.
    public static String resolveString(String key, Context context, String defaultValue) {
        // Using an empty default here makes an absent key, a missing JSON object and a JSON error
        // all look the same as an empty value.
        String result = fetchJsonString(key, "");
        String tag = TAG;
        AppLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79) + key + StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + result);
        // An empty string stored in the JSON counts as missing, so a key mapped to "" still falls
        // back to deCursorPop.
        if (TextUtils.isEmpty(result)) {
            // The context, when present, selects the two-argument resolveValue overload.
            if (context == null) {
                result = deCursorPop.resolveValue(key);
            } else {
                result = deCursorPop.resolveValue(key, context);
            }
            AppLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79) + result);
        }
        // Both null and "" from the fallback give defaultValue. For example, with the key absent
        // from the JSON, a fallback of null and a default of "x", the result is "x".
        if (TextUtils.isEmpty(result)) {
            return defaultValue;
        }
        return result;
    }

    public static String getStringNoContext(String key) {
        // Same as getStringWithDefault(key, ""), so the result is never null.
        return resolveString(key, null, "");
    }

    public static String getCachedOrPrefetched(String key) {
        // Like getCachedOrPrefetchedWithDefault, but with no default: it returns null when the
        // cache has nothing and the fallback returns null.
        String value = cache.get(key);
        if (value == null) {
            return deCursorPop.resolveValue(key);
        }
        return value;
    }

    public static String getStringWithDefault(String key, String defaultValue) {
        // The caller's default is returned as given, so passing null as the default can make the
        // result null.
        return resolveString(key, null, defaultValue);
    }

    public static boolean getBooleanNoContext(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue, null);
    }

    public static int intSetting15() {
        // Resolves to the parsed int, or to 2 when the value is empty or is not a plain integer.
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 2);
    }

    public static boolean boolSetting16() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static String stringSetting17() {
        return getStringWithDefault(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), "");
    }

    public static int intSetting19() {
        return getInt(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1);
    }

    public static float floatSetting20() {
        // A value of "10" or "1e1" both parse to 10.0f; anything unparseable gives the 10.0f
        // default.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 10.0f);
    }

    public static int intSetting21() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 0);
    }

    public static int intSetting22() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 1);
    }

    public static String stringSetting23() {
        // Both the key and the default come from StringDecoder, so the fallback text is whatever
        // that decoding returns.
        return getStringWithDefault(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}));
    }

    public static int intSetting24() {
        // An int setting defaulting to 60. A value such as "60.0" is not accepted by
        // Integer.parseInt and yields the default.
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 60);
    }

    public static int intSetting25() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 2);
    }

    public static int intSetting26() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 0);
    }

    public static String stringSetting27() {
        return getStringWithDefault(StringDecoder.decode(new byte[]{} , (byte) -79, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79));
    }

    public static boolean boolSetting28() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean boolSetting29() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static int intSetting30() {
        return getInt(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 50);
    }

    public static float floatSetting31() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 1.0f);
    }

    public static String stringSetting32() {
        // The default is decoded before the lookup, even when the looked-up value ends up being
        // used.
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79);
        String result = getStringNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79));
        // Resolving with "" and then substituting the default on empty text gives the same result
        // as getStringWithDefault(key, defaultValue).
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return defaultValue;
    }

    public static int intSetting33() {
        return getInt(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1);
    }

    public static float floatSetting34() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 300.0f);
    }

    public static float floatSetting35() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 0.0f);
    }

    public static float floatSetting36() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 0.4f);
    }

    public static boolean boolSetting37() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting38() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static int getRetryCount() {
        // The value stays 0 if the first parse throws, and the fallback is then never consulted.
        int retry = 0;
        try {
            // The JSON value is read with a decoded default string, so an absent key parses that
            // default instead of skipping the parse.
            String param = fetchJsonString(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}));
            retry = Integer.parseInt(param);
            // Only a non-positive first result turns to deCursorPop. For example, JSON "3" returns
            // 3 at once, while JSON "0" with a fallback of "4" returns 4.
            if (retry <= 0) {
                param = deCursorPop.resolveValue(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}));
                // An empty fallback keeps the first, non-positive number; JSON "-1" with no
                // fallback value returns -1.
                if (!TextUtils.isEmpty(param)) {
                    retry = Integer.parseInt(param);
                }
            }
        } catch (NumberFormatException ignored) {
            // A failed parse of the fallback also lands here, so the number from the first parse
            // is kept.
            AppLogger.logError(TAG, StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}));
        }
        return retry;
    }

    public static boolean boolSetting42() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static int intSetting41() {
        return getInt(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 10);
    }

    public static boolean boolSetting40() {
        // Reads the JSON directly rather than through getBoolean, so no Boolean parsing takes
        // place.
        String param = fetchJsonString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), "");
        if (TextUtils.isEmpty(param))
            param = deCursorPop.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79));
        // The decoded string is the receiver of equals, so a null param is safe and compares
        // unequal. The result is therefore true for an absent value and false only on an exact,
        // case-sensitive match.
        return !StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}).equals(param);
    }

    public static float floatSetting43() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1.1f);
    }

    public static int intSetting44() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 30);
    }

    public static float floatSetting45() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 3.0f);
    }

    public static float floatSetting46() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 5.0f);
    }

    public static int intSetting47() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 3);
    }

    public static boolean boolSetting48() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting49() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), -1.0f);
    }

    public static boolean boolSetting50() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), true);
    }

    public static String fetchJsonString(String key, String defaultValue) {
        // Any exception from getConfig or getString is logged and turned into defaultValue, so
        // callers never see a JSON exception.
        try {
            JSONObject json = delegateDe.getConfig();
            // Checking has first means a missing key returns the default without throwing; a null
            // config object is handled the same way.
            if (json != null && json.has(key)) {
                // JSONObject.getString converts non-string values to text, so a JSON number 5
                // comes back as "5" and a JSON true as "true".
                return delegateDe.getConfig().getString(key);
            }
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79) + key);
            return defaultValue;
        } catch (Exception exception) {
            String tag = TAG;
            AppLogger.logError(tag, exception.getMessage());
            AppLogger.logError(tag, StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + exception.getMessage());
            return defaultValue;
        }
    }

    public static boolean boolSetting52() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static int intSetting53() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 2);
    }

    public static boolean boolSetting54() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static float floatSetting55() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 0.05f);
    }

    public static boolean boolSetting56() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static float floatSetting57() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 0.1f);
    }

    public static boolean boolSetting58() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting59() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static double doubleSetting60() {
        // The float result widens to double. 2.5f widens exactly to 2.5, but a value of "0.1"
        // comes back as about 0.10000000149011612, because it was parsed as a float first.
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 2.5f);
    }

    public static int intSetting61() {
        // An int setting with a default of 230. Values beyond the int range, such as "3000000000",
        // fail to parse and give 230.
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 230);
    }

    public static boolean boolSetting62() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting63() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float floatSetting64() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), -0.5f);
    }

    public static int intSetting65() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 2);
    }

    public static float floatSetting66() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 5.0f);
    }

    public static boolean boolSetting67() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean boolSetting68() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting69() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting70() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static int intSetting71() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 50);
    }

    public static boolean boolSetting72() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static int intSetting73() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 3);
    }

    public static boolean boolSetting74() {
        // Uses the same JSON-then-fallback order as resolveString, but without a caller default.
        String param = fetchJsonString(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(param))
            param = deCursorPop.resolveValue(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}));
        // Boolean.parseBoolean(null) is false, so an absent value gives false, as does any text
        // other than "true" in any letter case.
        return Boolean.parseBoolean(param);
    }

    public static float floatSetting75() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 30.0f);
    }

    public static boolean boolSetting76() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting77() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting78() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0.0f);
    }

    public static long getCacheTimeMillis() {
        // The setting is read in seconds and multiplied by 1000L in long arithmetic, so large
        // values do not overflow int. For example, 3 gives 3000, the default 1 gives 1000, and
        // 2147483647 gives 2147483647000.
        long millis = getInt(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1) * 1000L;
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79) + millis);
        return millis;
    }

    public static boolean boolSetting80() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static String stringSetting81() {
        return getStringWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79));
    }

    public static boolean boolSetting82() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting83() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1.1f);
    }

    public static float floatSetting84() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 3.0f);
    }

    public static boolean boolSetting85() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting86() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static int intSetting87() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 10);
    }

    public static float floatSetting88() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 5.0f);
    }

    public static boolean boolSetting89() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static float floatSetting90() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 5.0f);
    }

    public static boolean boolSetting91() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), true);
    }

    public static int intSetting92() {
        return getInt(StringDecoder.decode(new byte[]{} , (byte) -79, new byte[]{}), 3);
    }

    public static int intSetting93() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 2);
    }

    public static boolean boolSetting94() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean boolSetting95() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting96() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean boolSetting97() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting98() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static int intSetting99() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 20);
    }

    public static boolean boolSetting100() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static String stringSetting101() {
        return getStringWithDefault(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79));
    }

    public static boolean boolSetting102() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static int getIntWithContext(String key, int defaultValue, Context context) {
        // Same lookup path as getBoolean and getFloatWithContext; only the parsing step differs.
        String value;
        if (context == null) {
            value = resolveString(key, null, "");
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Integer.parseInt is strict: "5", "+5" and "-3" parse, but "5.0", " 5" or
                // "3000000000" throw NumberFormatException and end at the default.
                return Integer.parseInt(value);
            }
        } catch (Exception exception) {
            String tag = TAG;
            AppLogger.logError(tag, exception.getMessage());
            // Logs the key with the exception message, so a malformed entry can be traced back to
            // its setting.
            AppLogger.logError(tag, StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + exception.getMessage());
        }
        return defaultValue;
    }

    public static boolean boolSetting104() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static int intSetting105() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 0);
    }

    public static float floatSetting106() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 2.0f);
    }

    public static int intSetting107() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 70);
    }

    public static int intSetting108() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 50);
    }

    public static int intSetting109() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 1);
    }

    public static boolean boolSetting110() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting111() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean boolSetting112() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting113() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean boolSetting114() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting115() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static float floatSetting116() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 300.0f);
    }

    public static boolean boolSetting117() {
        String param = fetchJsonString(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(param))
            param = deCursorPop.resolveValue(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}));
        // Unlike boolSetting40, this is true only on an exact, case-sensitive match, and false for
        // an absent or null value.
        return StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}).equals(param);
    }

    public static boolean boolSetting118() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static int intSetting119() {
        return getInt(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1);
    }

    public static boolean boolSetting120() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), true);
    }

    public static boolean boolSetting121() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting122() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static double doubleSetting123() {
        // Same float-to-double widening as doubleSetting60; the 2.5f default converts exactly.
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 2.5f);
    }

    public static float floatSetting124() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean boolSetting125() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), true);
    }

    public static int intSetting126() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 0);
    }

    public static boolean boolSetting127() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting128() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float floatSetting129() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 140.0f);
    }

    public static float floatSetting130() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 30.0f);
    }

    public static float floatSetting131() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 1.0f);
    }

    public static boolean boolSetting132() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting133() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float floatSetting134() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1.5f);
    }

    public static float floatSetting135() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 0.5f);
    }

    public static float floatSetting136() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 1.3f);
    }

    public static boolean boolSetting137() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static float floatSetting138() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 0.9f);
    }

    public static float floatSetting139() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean boolSetting140() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting141() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean boolSetting142() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float floatSetting143() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 50.0f);
    }

    public static boolean boolSetting144() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting145() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static int intSetting146() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 1);
    }

    public static boolean boolSetting147() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean boolSetting148() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting149() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float getFloat(String key, float defaultValue) {
        // A null context means the fallback uses resolveValue(key) without a Context.
        return getFloatWithContext(key, defaultValue, null);
    }

    public static float getFloatWithContext(String key, float defaultValue, Context context) {
        String value;
        if (context == null) {
            value = resolveString(key, null, "");
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            // Empty text skips parsing. Float.parseFloat trims surrounding whitespace and accepts
            // forms such as "1e2" (100.0f), "NaN" and "Infinity", while "abc" throws and yields
            // the default.
            if (!TextUtils.isEmpty(value)) {
                return Float.parseFloat(value);
            }
        } catch (Exception exception) {
            // Writes a single error line that includes the key, where the int and boolean readers
            // write two.
            AppLogger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}) + exception.getMessage());
        }
        return defaultValue;
    }

    public static float floatSetting152() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 5.0f);
    }

    public static boolean boolSetting153() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static float floatSetting154() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 1.0f);
    }

    public static boolean boolSetting155() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean boolSetting156() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting157() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float floatSetting158() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 30.0f);
    }

    public static float floatSetting159() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 100.0f);
    }

    public static boolean boolSetting160() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting161() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting162() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting163() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean boolSetting164() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), true);
    }

    public static boolean boolSetting165() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float floatSetting166() {
        return getFloat(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 5.0f);
    }

    public static long getTimeoutMillis() {
        long timeout;
        try {
            // Reads only the cache, never the JSON or deCursorPop. When the key is missing, the
            // decoded default string is what gets parsed.
            String param = getCachedOrDefault(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}));
            // The parsed int widens to long, so a cached "5" gives a timeout of 5 and then 5000
            // ms.
            timeout = Integer.parseInt(param);
        } catch (NumberFormatException e) {
            AppLogger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79));
            // A cached value that fails to parse, such as "5s", falls back to 2 seconds, which
            // becomes 2000 ms below.
            timeout = 2;
        }
        // Multiplying by 1000L keeps the product in long, so it cannot overflow for any int number
        // of seconds.
        long millis = timeout * 1000L;
        AppLogger.logDebug(TAG, StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}) + millis);
        return millis;
    }

    public static boolean boolSetting168() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean boolSetting169() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static float floatSetting170() {
        return getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), 5.0f);
    }

    public static int intSetting171() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 3);
    }

    public static boolean boolSetting172() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static int intSetting173() {
        // An int setting with a default of 240, parsed with the same strict rules as
        // getIntWithContext.
        return getInt(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), 240);
    }

    public static boolean shouldResetPendingCount() {
        // This flag and the following boolean accessors go through getBooleanNoContext: only
        // "true" in any letter case gives true, other non-empty text gives false, and empty text
        // gives the listed default.
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean shouldResetDisplayCount() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean shouldStartShowing() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isForcedForAll() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isForcedForType0Group() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isForcedForType1() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isForcedForType2() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isForcedForType3() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isIntervalCheckEnabled() {
        // One of the accessors whose default is true, so it reads true until the config supplies
        // text other than "true".
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean isAltTypesEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isQueueCheckEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isType6Enabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isEnabledByDefault() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isNetworkAvailable() {
        // Returns the configured flag with a true default; it does not check any network state
        // itself.
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean isFallbackMode() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isForceStop() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isPopupEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isTopBanner() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isOverlayEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isSecondaryEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isStatsEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isFirstLaunch() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isResetEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean isFallbackLayoutEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean isUpdateEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean isBoostEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isTimeoutEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean isPreferredNetworkEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isExtendedMode() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static int getShowMode() {
        // Int accessors in this group return their default, such as 0 here, when the text is empty
        // or not a plain integer.
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0);
    }

    public static int getQueuePercent() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0);
    }

    public static int getMaxAttempts() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 3);
    }

    public static int getMaxFailCount() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 3);
    }

    public static long getMinInterval() {
        // The int result widens to the long return type; the default is 30000.
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 30000);
    }

    public static float getDensity() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 1.0f);
    }

    public static float getMaxWidth() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 1.0f);
    }

    public static float getTimeoutSeconds() {
        // A float read with a 10.0f default; the value is returned as parsed, with no unit
        // conversion.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 10.0f);
    }

    public static String getEmptyName() {
        // String accessors with a "" default return an empty string rather than null when nothing
        // is configured.
        return getStringWithDefault(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), "");
    }

    public static String getDefaultKey() {
        return getStringWithDefault(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), "");
    }

    public static String getBoostPrefix() {
        return getStringWithDefault(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), "");
    }

    public static String getPreferredNetwork() {
        return getStringWithDefault(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), "");
    }

    public static boolean isReady() {
        // Checks only whether the JSON object exists. The other accessors work whether or not this
        // is true, because they fall back to deCursorPop or to their defaults.
        return delegateDe.getConfig() != null;
    }

    // A purchase check: answered by what billing holds of owned purchases, not by a config value
    public static boolean hasPurchase() {
        return poinParameterOve.hasPurchase();
    }

    public static boolean isSafeExit() {
        // A boolean flag with a false default, read through the same JSON-then-fallback path as
        // the others.
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isRestartEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean isCleanupEnabled() {
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }

    public static float getAnimationScale() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 1.1f);
    }

    public static float getMinSeconds() {
        // With a 0f default, an unset value and an explicit "0" look the same to callers.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0f);
    }

    public static float getMaxSeconds() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0f);
    }

    public static float getDelaySeconds() {
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0.3f);
    }

    public static double getDefaultRatio() {
        // Widened from float like doubleSetting60; the 1.0f default converts exactly.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 1.0f);
    }

    public static double getFallbackRatio() {
        // The 0.5f default converts exactly to 0.5, but configured decimals carry float rounding
        // into the double.
        return getFloat(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0.5f);
    }

    public static int getMaxRetries() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 3);
    }

    public static int getRetryMode() {
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0);
    }

    public static int getMediationMode() {
        // An int mode with a 0 default, so unset and explicitly zero configs give the same result.
        return getInt(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), 0);
    }

    public static boolean isRetryEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isAdDisabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isFullscreenBlocked() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isStageOneEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isStageElevenEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isRetryCodeEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean isPreloadEnabled() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), false);
    }

    public static boolean shouldExit() {
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -79), false);
    }

    public static boolean isEventTrackingEnabled() {
        // Defaults to true, so this flag stays on unless the config gives non-empty text other
        // than "true".
        return getBooleanNoContext(StringDecoder.decode(new byte[]{}, (byte) -79, new byte[]{}), true);
    }

    public static boolean isEventForwardingEnabled() {
        // The last flag, with a false default, resolved the same way through getBooleanNoContext.
        return getBooleanNoContext(StringDecoder.decode((byte) -79, new byte[]{}, new byte[]{}), false);
    }
}
