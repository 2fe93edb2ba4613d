package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.DebugLogger;

// Helper Runnable for logging + notifying
class LogAndNotifyTask implements Runnable {
    final String key;
    final int code;
    LogAndNotifyTask(String key, int code) { this.key = key; this.code = code; }
    @Override
    public void run() {
        DebugLogger.log(StringDecoder.decode((byte) -74,
                new byte[] {},
                new byte[] {}),
                StringDecoder.decode((byte) -74,
                        new byte[] {},
                        new byte[] {}) + key);
        BillingHelper.notifyEvent(code, key);
    }
}
