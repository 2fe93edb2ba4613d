package alleTix.procedureRefLoad.defaultRes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import galveRel.basFunction.slIconItem.OverlayListener;

/** Tells sound and music when the game's activity goes to the background and comes back. */
public class ActivityLifecycleListener implements OverlayListener {
    @Override
    public void onActivityResumed(Activity activity) {
        taAssignmentCombo.setAppPaused(false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        taAssignmentCombo.setAppPaused(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
