package galveRel.compositionQueue.prPrRefactoring;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.DebugLogger;

import java.util.Map;

class CacheClearTask implements Runnable {
    @Override
    public void run() {
        DebugLogger.logVerbose(CacheStore.getLogTag(), StringDecoder.decodeB(new byte[]{}, (byte) 60, new byte[]{}));
        Map<String, Integer> counterMap = AdManager.counterMap;
        if (counterMap != null) {
            counterMap.clear();
        }
        CacheStore.clearAll();
    }
}
