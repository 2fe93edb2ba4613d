/*
 * Wraps one SharedPreferences file with typed getters and setters, and each flagged overload calls
 * its plain form. Every write opens its own editor and commits it, so the call blocks until the
 * value is stored and returns whether the commit succeeded.
 */
package galveRel.compositionQueue.util.prefs;

import android.content.SharedPreferences;

/**
 * One named preferences file of the app, read and written by key (opened by {@link RemoteConfig#getPrefs}).
 * The trailing flag of the three-argument forms is taken as given; values are kept as they are written.
 */
public class EncryptedPrefs {
    /**
     * Set once at construction, so every method of one instance works on the same file.
     */
    private final SharedPreferences prefs;

    /**
     * Package-private, so instances come from RemoteConfig.getPrefs, which builds a new wrapper on
     * every call.
     */
    EncryptedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getString(String key, String defaultValue, boolean encrypted) {
        return getString(key, defaultValue);
    }

    public boolean putString(String key, String value) {
        // commit() writes before it returns and reports failure as false. Two puts in a row are
        // two separate commits, not one batch.
        return prefs.edit().putString(key, value).commit();
    }

    public boolean putString(String key, String value, boolean encrypted) {
        return putString(key, value);
    }

    /**
     * A value stored under the same key with another type makes SharedPreferences throw
     * ClassCastException instead of returning the default.
     */
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public int getInt(String key, int defaultValue, boolean encrypted) {
        return getInt(key, defaultValue);
    }

    public boolean putInt(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    /**
     * The same synchronous write as putInt, and the flag is not read.
     */
    public boolean putIntSync(String key, int value, boolean encrypted) {
        return putInt(key, value);
    }

    /**
     * getLong and putLong have no flagged form.
     */
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean putLong(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    /**
     * getFloat and putFloat exist only in the flagged form, and the flag is ignored.
     */
    public float getFloat(String key, float defaultValue, boolean encrypted) {
        return prefs.getFloat(key, defaultValue);
    }

    public boolean putFloat(String key, float value, boolean encrypted) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue, boolean encrypted) {
        return getBoolean(key, defaultValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value, boolean encrypted) {
        return putBoolean(key, value);
    }

    /**
     * Removing a key that is absent still commits and returns the result of that commit.
     */
    public boolean removeKey(String key, boolean encrypted) {
        return prefs.edit().remove(key).commit();
    }

    /**
     * Drops every key in the file, including keys written by other code, not only keys written
     * through this class.
     */
    public boolean clear() {
        return prefs.edit().clear().commit();
    }
}
