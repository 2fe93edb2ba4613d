/*
 * Works out how long ago a key's start time was stored in the static SessionRecorder.timestamps
 * map and sends that duration to EventReporter and EventDispatcher. The inner catch lets the
 * dispatch still happen when the report fails, and the outer catch logs anything else.
 */
package galveRel.relaList.serFractal;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;
import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;

class TimedNamespaceTask implements Runnable {
    final String key;
    
    TimedNamespaceTask(String key) {
        this.key = key;
    }
    
    @Override
    public void run() {
        try {
            Long startTime = SessionRecorder.timestamps.get(key);
            // A missing or non-positive start time gives -1; for example, a start of 1000 and a
            // current time of 1500 give 500 ms.
            long elapsedTime = startTime != null && startTime > 0 ? (System.currentTimeMillis() - startTime) : -1L;
            
            try {
                EventReporter.report(key, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xD7) + elapsedTime);
            } catch (Exception e) {
                AppLogger.logWarn(StringDecoder.decode((byte) 0xD7, new byte[]{}, new byte[]{}), e.getMessage());
            }
            
            EventDispatcher.dispatchTimedEvent(key, elapsedTime);
        } catch (Exception e) {
            AppLogger.logWarn(StringDecoder.decode((byte) 0xD7, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
