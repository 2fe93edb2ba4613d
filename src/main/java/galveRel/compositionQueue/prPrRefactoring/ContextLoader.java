package galveRel.compositionQueue.prPrRefactoring;

import host.lifecycle.activity.ActivityTracker;
import host.lifecycle.activity.HostActivity;

class ContextLoader implements Runnable {
    @Override
    public void run() {
        endPriority.currentActivity = (HostActivity) ActivityTracker.getActivity();
    }
}
