/*
 * Runnable that logs, empties the counter map shared through AdManager, then clears CacheStore.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.util.Map;

class CacheClearTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logVerbose(CacheStore.getLogTag(), StringDecoder.decodeB(new byte[]{}, (byte) 60, new byte[]{}));
        Map<String, Integer> counterMap = AdManager.counterMap;
        // The shared map may be unset, so the null check avoids a crash; CacheStore is cleared in
        // either case.
        if (counterMap != null) {
            counterMap.clear();
        }
        CacheStore.clearAll();
    }
}
