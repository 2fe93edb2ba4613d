/*
 * Each static accessor opens the app's own file again through getPrefs, so nothing is cached and a
 * context that appears later is used on the next call. With no context, reads return the caller's
 * default and writes return false; otherwise both return what the wrapped file gives.
 */
package galveRel.compositionQueue.util.prefs;

import android.content.Context;

import galveRel.basFunction.slIconItem.storage.prefs.PrefsHelper;
import galveRel.basFunction.slIconItem.deCursorPop;

/**
 * The app's preference store: named files through {@link #getPrefs(String)}, and the app's own file (named after
 * its package) through the static getters and the {@code matches*} setters. The context is the app's
 * ({@code deCursorPop.getAppContext()}).
 */
public class RemoteConfig {

    /** Null while the app has no context yet. */
    public static EncryptedPrefs getPrefs(String name) {
        // Checked on every call, so code that runs before the app has a context gets null instead
        // of an exception.
        Context context = deCursorPop.getAppContext();
        if (context == null) {
            return null;
        }
        // A new wrapper each time, which holds only the preferences object it is given.
        return new EncryptedPrefs(PrefsHelper.getPrefs(context, name));
    }

    private static EncryptedPrefs appPrefs() {
        return getPrefs(deCursorPop.inStream());
    }

    public static String getString(String key, String defaultValue) {
        EncryptedPrefs prefs = appPrefs();
        // For example, before a context exists, getString("k", "x") returns "x" and never touches
        // storage.
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        EncryptedPrefs prefs = appPrefs();
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        EncryptedPrefs prefs = appPrefs();
        return prefs == null ? defaultValue : prefs.getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        EncryptedPrefs prefs = appPrefs();
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public static boolean matchesString(String key, String value) {
        EncryptedPrefs prefs = appPrefs();
        // With no context the put is never tried and false comes back, the same value as a failed
        // commit, so callers cannot tell the two cases apart.
        return prefs != null && prefs.putString(key, value);
    }

    public static boolean matchesInt(String key, int value) {
        EncryptedPrefs prefs = appPrefs();
        return prefs != null && prefs.putInt(key, value);
    }

    public static boolean matchesLong(String key, long value) {
        EncryptedPrefs prefs = appPrefs();
        return prefs != null && prefs.putLong(key, value);
    }

    public static boolean matchesBoolean(String key, boolean value) {
        EncryptedPrefs prefs = appPrefs();
        return prefs != null && prefs.putBoolean(key, value);
    }
}
