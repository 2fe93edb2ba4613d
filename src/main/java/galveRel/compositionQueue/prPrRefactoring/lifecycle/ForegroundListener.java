/*
 * Listens on the message dispatcher and sets the tracker's foreground flag: message 10 turns it
 * on, 11 turns it off, and any other code leaves it unchanged.
 */
package galveRel.compositionQueue.prPrRefactoring.lifecycle;

import galveRel.basFunction.slIconItem.raiseFlaCa.MessageListener;

class ForegroundListener implements MessageListener {

    final ActivityLifecycleTracker tracker;

    ForegroundListener(ActivityLifecycleTracker activityLifecycleTracker) {
        tracker = activityLifecycleTracker;
    }

    @Override
    public void onMessage(int i, Object obj) {
        if (10 == i) {
            tracker.foreground = true;
        } else if (11 == i) {
            tracker.foreground = false;
        }
    }
}
