/*
 * Both helpers ignore their context and return an empty string. logAppInfo also writes one verbose
 * log line under the decoded tag.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;


public class AppInfoHelper {
    private static final String TAG = StringDecoder.decodeKeyMiddle(
            new byte[]{},
            (byte) 32,
            new byte[]{}
    );

    public static String getAppInfo(Context context) {
        return "";
    }

    public static String logAppInfo(Context context) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                (byte) 32,
                new byte[]{},
                new byte[]{}
        ));
        return "";
    }
}
