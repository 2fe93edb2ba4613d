/*
 * Declares a single callback method that is handed an Activity once that Activity is ready.
 */
package galveRel.compositionQueue.device.envcheck;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityReady(Activity activity);
}
