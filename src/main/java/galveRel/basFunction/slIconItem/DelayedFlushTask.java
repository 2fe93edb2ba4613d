/*
 * Turns the timing list shared through flexibilityCo into a long[] pattern and schedules a
 * VibrateTask with it after delayMillis, replacing any task already pending. The first run after
 * recording appends lastPauseMillis and a trailing 0 and then sets scheduled, so later runs don't
 * append them again. TimestampRecorder strips that pair before adding more entries.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.os.Handler;


class DelayedFlushTask implements Runnable {
    final Activity activity;
    final boolean forceFlush;
    final long delayMillis;

    DelayedFlushTask(Activity activity, boolean forceFlush, long delayMillis) {
        this.activity = activity;
        this.forceFlush = forceFlush;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        long patterns[];
        try {
            if (flexibilityCo.pendingTask != null) {
                flexibilityCo.mainHandler.removeCallbacks(flexibilityCo.pendingTask);
            }
            if (flexibilityCo.cachedList != null) {
                if (!flexibilityCo.scheduled) {
                    // Example: the list [0,200,300,100] with lastPauseMillis 500 becomes
                    // [0,200,300,100,500,0].
                    flexibilityCo.cachedList.add(flexibilityCo.lastPauseMillis);
                    flexibilityCo.cachedList.add(0L);
                    flexibilityCo.scheduled = true;
                }
                patterns = new long[flexibilityCo.cachedList.size()];
                flexibilityCo.flashIntervalMs = 0L;
                int i = 0;
                for (int index = 0; index < flexibilityCo.cachedList.size(); index++) {
                    patterns[index] = flexibilityCo.cachedList.get(index);
                    flexibilityCo.flashIntervalMs += flexibilityCo.cachedList.get(index);
                }
                // flashIntervalMs ends as the sum of the entries from index flashState on. In the
                // example with flashState 2, that is 1100 - 0 - 200 = 900. A flashState beyond the
                // array length throws, and the catch below logs it.
                for (i = 0; i < flexibilityCo.flashState; i++) {
                    flexibilityCo.flashIntervalMs = flexibilityCo.flashIntervalMs - patterns[i];
                }
                if (flexibilityCo.mainHandler == null) {
                    // Created lazily, so the handler binds to the Looper of the thread that first
                    // reaches this line.
                    flexibilityCo.mainHandler = new Handler();
                }
                if (flexibilityCo.pendingTask != null) {
                    flexibilityCo.mainHandler.removeCallbacks(flexibilityCo.pendingTask);
                }
                flexibilityCo.pendingTask = new VibrateTask(this, patterns);
                flexibilityCo.mainHandler.postDelayed(flexibilityCo.pendingTask, this.delayMillis);
            }
        } catch (Exception e) {
            AppLogger.logError(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 66, new byte[]{}) + e.getMessage()
            );
            AppLogger.logError(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 66),
                    e.getMessage()
            );
        }
    }
}
