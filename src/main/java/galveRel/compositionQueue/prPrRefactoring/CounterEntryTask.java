/*
 * Runnable that logs one key/value pair and then stores it in the shared endPriority.counterMap.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.util.HashMap;

class CounterEntryTask implements Runnable {
    final String key;
    final int value;

    CounterEntryTask(String str, int i) {
        this.key = str;
        this.value = i;
    }
    public void run() {
        AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 60), StringDecoder.decodeKeyFirst((byte) 60, new byte[0], new byte[0]));
        AppLogger.logVerbose(biAssignText.getTag(), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 60, new byte[0]) + this.key + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 60, new byte[0]) + this.value);
        // The shared map is created here on first run, so no caller has to set it up first; a
        // repeated key replaces the earlier value, as HashMap.put does.
        if (endPriority.counterMap == null) {
            endPriority.counterMap = new HashMap<>();
        }
        endPriority.counterMap.put(this.key, this.value);
    }
}
