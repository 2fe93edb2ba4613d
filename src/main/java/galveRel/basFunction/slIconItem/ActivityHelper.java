/*
 * Starts the app-rating flow from any thread. rateApp checks the activity, writes a verbose log
 * line and hands a RateAppTask to the activity's UI thread.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;


public class ActivityHelper {
    private static final String TAG = StringDecoder.decodeKeyLast(
            new byte[]{},
            new byte[]{},
            (byte) 83
    );

    public static void rateApp(Activity activity) {
        // A null activity is logged as an error and ignored, since there is no UI thread to post
        // to.
        if (activity == null) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 83,
                    new byte[]{},
                    new byte[]{}
            ));
            return;
        }
        AppLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 83,
                new byte[]{}
        ));
        // runOnUiThread runs the task at once if called on the UI thread, and otherwise queues it
        // there.
        activity.runOnUiThread(new RateAppTask(activity));
    }
}
