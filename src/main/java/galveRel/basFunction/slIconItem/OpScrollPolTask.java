/*
 * Starts an ACTION_VIEW intent for the stored URL when run, so whichever app handles that link
 * opens it.
 */
package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import galveRel.compositionQueue.device.envcheck.AppLogger;

/** Opens a link in the app that views it, on the UI thread. */
class OpScrollPolTask implements Runnable {
    final Activity activity;
    final String url;

    OpScrollPolTask(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        // When no app can handle the link, startActivity throws; the error is only logged, so the
        // calling thread goes on.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            AppLogger.logError(OpScrollPolTask.class.getSimpleName(), e.getMessage());
        }
    }
}
