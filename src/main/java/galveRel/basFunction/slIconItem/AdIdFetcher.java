/*
 * Looks up the device's advertising ID through Google Play services, writes it into slot 0 of an
 * array supplied at construction and logs it. The shared array is how the result reaches whoever
 * created the task. It is a Runnable because getAdvertisingIdInfo blocks and refuses to run on the
 * main thread.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;


class AdIdFetcher implements Runnable {
    final Context context;
    /**
     * Used as an out-parameter: only index 0 is written, so the array needs a length of at least
     * 1.
     */
    final String[] results;

    AdIdFetcher(Context context, String[] results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public void run() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            // A null or empty ID is stored as an empty string, so slot 0 holds a non-null string
            // after a successful lookup.
            this.results[0] = TextUtils.isEmpty(adInfo.getId()) ? "" : adInfo.getId();
            AppLogger.logVerbose(StringDecoder.decodeKeyLast(
                    new byte[]{},
                    new byte[]{},
                    (byte) -20
            ), StringDecoder.decodeKeyFirst(
                    (byte) -20,
                    new byte[]{},
                    new byte[]{}
            ) + this.results[0]);
        } catch (Exception e) {
            // Any failure is only logged and leaves slot 0 as it was, for example Play services
            // being unavailable or a call from the main thread.
            AppLogger.logError(StringDecoder.decodeKeyLast(
                    new byte[]{},
                    new byte[]{},
                    (byte) -20
            ), e.getMessage());
        }
    }
}
