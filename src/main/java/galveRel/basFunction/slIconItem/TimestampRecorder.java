/*
 * Appends one timing pair to the shared flexibilityCo.cachedList, which DelayedFlushTask later
 * turns into a pattern. Before appending, it removes the trailing pair that DelayedFlushTask adds
 * while scheduled is set, so the list keeps only recorded values.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.util.ArrayList;

class TimestampRecorder implements Runnable {
    final int timestamp;
    final int elapsedMillis;

    TimestampRecorder(int timestamp, int elapsedMillis) {
        this.timestamp = timestamp;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public void run() {
        try {
            long t = timestamp;
            long timeElapsed = elapsedMillis;
            if (flexibilityCo.cachedList == null) {
                flexibilityCo.cachedList = new ArrayList<>();
            }
            if (flexibilityCo.scheduled) {
                // The two removals undo the lastPauseMillis and 0 pair. With fewer than two
                // entries this throws, and the catch below logs it.
                flexibilityCo.cachedList.remove(flexibilityCo.cachedList.size() - 1);
                flexibilityCo.cachedList.remove(flexibilityCo.cachedList.size() - 1);
                flexibilityCo.scheduled = false;
            }
            // The first pair starts with 0 instead of the timestamp, and the timestamp is kept in
            // lastPauseMillis. Example: recording (500,200) and then (800,300) gives
            // [0,200,800,300] with lastPauseMillis 500.
            if (flexibilityCo.cachedList.size() == 0) {
                flexibilityCo.lastPauseMillis = t;
                flexibilityCo.cachedList.add(0L);
            } else {
                flexibilityCo.cachedList.add(t);
            }
            flexibilityCo.cachedList.add(timeElapsed);
        } catch (Exception e) {
            AppLogger.logError(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -44),
                    StringDecoder.decodeKeyFirst((byte) -44, new byte[]{}, new byte[]{}) + e.getMessage()
            );
            AppLogger.logError(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -44),
                    e.getMessage()
            );
        }
    }
}
