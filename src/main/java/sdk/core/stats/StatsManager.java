package sdk.core.stats;

import galveRel.basFunction.slIconItem.StorageCallback;
import galveRel.basFunction.slIconItem.deCursorPop;

// The session stats' hub: keeps the storage callback it is given and dates the records.
public class StatsManager {
    static StorageCallback idProvider;

    public static void setIdProvider(StorageCallback callback) {
        idProvider = callback;
    }

    public static String getCurrentDate() {
        return deCursorPop.getCurrentDate();
    }
}
