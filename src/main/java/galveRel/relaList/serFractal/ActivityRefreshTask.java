/*
 * Holds back the resumed notice for one activity until this Runnable runs.
 */
package galveRel.relaList.serFractal;

import android.app.Activity;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

// Tells the analytics listeners that the activity resumed.
class ActivityRefreshTask implements Runnable {
    final Activity activity;

    ActivityRefreshTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Sends the activity captured at construction, even if another activity has come to the
        // front since then.
        EventDispatcher.dispatchActivityResumed(activity);
    }
}
