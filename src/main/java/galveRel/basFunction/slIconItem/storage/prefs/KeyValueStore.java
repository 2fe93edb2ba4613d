package galveRel.basFunction.slIconItem.storage.prefs;

import android.content.SharedPreferences;

/**
 * A named preference store.
 */
public class KeyValueStore {
    private final SharedPreferences prefs;

    KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
