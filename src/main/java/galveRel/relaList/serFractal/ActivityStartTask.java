package galveRel.relaList.serFractal;

import android.app.Activity;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

// Tells the analytics listeners about the activity (sent when it pauses, before it starts again).
class ActivityStartTask implements Runnable {
    final Activity activity;

    ActivityStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventDispatcher.dispatchActivityCreated(activity);
    }
}
