/*
 * A Runnable that writes a debug log entry, then passes the stored code and key to
 * BillingHelper.notifyEvent.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


// Helper Runnable for logging + notifying
class LogAndNotifyTask implements Runnable {
    final String key;
    final int code;
    LogAndNotifyTask(String key, int code) { this.key = key; this.code = code; }
    @Override
    public void run() {
        // Tag and message both come from StringDecoder, and the key is appended to the message so
        // each entry names it.
        AppLogger.logDebug(StringDecoder.decode((byte) -74,
                new byte[] {},
                new byte[] {}),
                StringDecoder.decode((byte) -74,
                        new byte[] {},
                        new byte[] {}) + key);
        // Runs after logging, so the entry is written before the notification.
        BillingHelper.notifyEvent(code, key);
    }
}
