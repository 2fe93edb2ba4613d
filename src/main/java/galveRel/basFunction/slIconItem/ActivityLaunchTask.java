/*
 * Builds an implicit intent from the action and starts it from the given activity, as a Runnable
 * so it can be posted. Any exception from starting, such as no activity handling the action, is
 * caught and its message logged as an error.
 */
package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import galveRel.compositionQueue.device.envcheck.AppLogger;

/** Starts the activity for an action, in the configured package when one is set. */
class ActivityLaunchTask implements Runnable {
    final String action;
    final String packageName;
    final Activity activity;

    ActivityLaunchTask(String action, String packageName, Activity activity) {
        this.action = action;
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent(action);
            // TextUtils.isEmpty treats null and empty alike, and either one leaves the intent open
            // to any matching app.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            AppLogger.logError(ActivityLaunchTask.class.getSimpleName(), e.getMessage());
        }
    }
}
