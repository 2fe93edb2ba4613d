/*
 * Sends one key/value pair to two reporting sinks on whatever thread runs it, which is the UI
 * thread when SessionRecorder.trackPair posts it. The EventReporter call has its own catch, so a
 * failure there is logged and the EventDispatcher notice is still sent; the outer catch keeps any
 * other exception from leaving run.
 */
package galveRel.relaList.serFractal;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;
import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;

class PassSemanticsTask implements Runnable {
    final String key;
    final String value;
    
    PassSemanticsTask(String key, String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public void run() {
        try {
            try {
                EventReporter.report(key, StringDecoder.decode(new byte[]{}, (byte) 0xD7, new byte[]{}) + value);
            } catch (Exception e) {
                AppLogger.logWarn(StringDecoder.decode((byte) 0xD7, new byte[]{}, new byte[]{}), e.getMessage());
            }
            
            EventDispatcher.dispatchPairNotice(key, value);
        } catch (Exception e) {
            AppLogger.logWarn(StringDecoder.decode((byte) 0xD7, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
