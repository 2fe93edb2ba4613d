/*
 * Carries a name, value and domain triple to BillingService.reportHeader on whichever thread runs
 * it. The constructor only stores the three strings. run turns each null or empty one into an
 * empty string, logs the three values at verbose level between two info entries, then forwards
 * them in the same order.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.text.TextUtils;


class HeaderReportTask implements Runnable {

    final String name;
    final String value;
    final String domain;

    HeaderReportTask(String name, String value, String domain) {
        this.name = name;
        this.value = value;
        this.domain = domain;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty is true for null as well as for length zero, so neither the log
        // concatenations nor reportHeader ever receive null; a null domain, for example, is passed
        // on as an empty string.
        String finalName = TextUtils.isEmpty(name) ? "" : name;
        String finalValue = TextUtils.isEmpty(value) ? "" : value;
        String finalDomain = TextUtils.isEmpty(domain) ? "" : domain;

        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -74));
        AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -74) + finalName);
        AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}) + finalValue);
        AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}) + finalDomain);

        BillingService.reportHeader(finalName, finalValue, finalDomain);
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}));
    }
}
