package galveRel.basFunction.slIconItem;

import bytestrings.StringDecoder;

import android.content.Context;

import galveRel.compositionQueue.device.envcheck.LogUtil;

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
        LogUtil.logVerbose(TAG, StringDecoder.decodeKeyFirst(
                (byte) 32,
                new byte[]{},
                new byte[]{}
        ));
        return "";
    }
}
