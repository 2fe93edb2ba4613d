package galveRel.basFunction.slIconItem;

import bytestrings.StringDecoder;

import android.app.Activity;

import galveRel.compositionQueue.device.envcheck.LogUtil;

public class ActivityHelper {
    private static final String TAG = StringDecoder.decodeKeyLast(
            new byte[]{},
            new byte[]{},
            (byte) 83
    );

    public static void rateApp(Activity activity) {
        if (activity == null) {
            LogUtil.logError(TAG, StringDecoder.decodeKeyFirst(
                    (byte) 83,
                    new byte[]{},
                    new byte[]{}
            ));
            return;
        }
        LogUtil.logVerbose(TAG, StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 83,
                new byte[]{}
        ));
        activity.runOnUiThread(new RateAppTask(activity));
    }
}
