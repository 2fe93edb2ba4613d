package galveRel.basFunction.slIconItem;

import android.app.Activity;

/** Starts (or stops) the recorded vibration pattern at once, without syncing to the last cycle. */
class PointerIterationTask extends DelayedFlushTask {
    PointerIterationTask(Activity activity, boolean start) {
        super(activity, start, 0);
    }
}
