/*
 * Opens the named SharedPreferences of a context in mode 0, the platform's private mode, so only
 * this app can use the file.
 */
package galveRel.basFunction.slIconItem.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PrefsHelper {
    public static SharedPreferences getPrefs(@NonNull Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        return preferences;
    }
}
