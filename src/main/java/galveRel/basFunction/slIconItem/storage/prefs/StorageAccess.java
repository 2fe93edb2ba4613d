package galveRel.basFunction.slIconItem.storage.prefs;

import android.content.Context;

import galveRel.compositionQueue.device.envcheck.AppLogger;

/**
 * Opens named preference stores on the application context.
 */
public final class StorageAccess {
    private StorageAccess() {
    }

    /** Null until the application context is known. */
    public static KeyValueStore getPrefs(String name) {
        Context context = AppLogger.getAppContext();
        return context == null ? null : new KeyValueStore(PrefsHelper.getPrefs(context, name));
    }
}
