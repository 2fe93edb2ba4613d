/*
 * Keeps two values in RemoteConfig: a launch count that each countLaunch call raises by one, and
 * the first launch time, written only while still unset.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.util.prefs.RemoteConfig;

// Counts the app's launches and remembers when it first ran, for the usage milestones.
public class PopupGate {
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";

    public static void countLaunch() {
        // A stored 0 means no first launch yet, so only that call saves the current epoch
        // milliseconds.
        if (getFirstLaunchTime() == 0L) {
            RemoteConfig.matchesLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        // With no stored count the default 0 makes the first launch count 1.
        RemoteConfig.matchesInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
    }

    public static int getLaunchCount() {
        return RemoteConfig.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public static long getFirstLaunchTime() {
        return RemoteConfig.getLong(KEY_FIRST_LAUNCH, 0L);
    }
}
