/*
 * Keeps a scene name and its result together so the pair can be dispatched later as one event.
 */
package galveRel.relaList.serFractal;

import android.app.Activity;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

// Sends a scene and its result as a screen event.
class ActivityFileTask implements Runnable {
    final Activity activity;
    final String scene;
    final String result;

    ActivityFileTask(Activity activity, String scene, String result) {
        this.activity = activity;
        this.scene = scene;
        this.result = result;
    }

    @Override
    public void run() {
        // Scene first, then result, exactly as they were given to the constructor.
        EventDispatcher.dispatchPairUpdate(scene, result);
    }
}
