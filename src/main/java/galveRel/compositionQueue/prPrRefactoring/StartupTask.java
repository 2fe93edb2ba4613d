package galveRel.compositionQueue.prPrRefactoring;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import app.ads.banner.BaseAdController;

/** Binds the enabled modules to the game's activity and has them load their units, like the other formats' starts. */
class StartupTask implements Runnable {
    @Override
    public void run() {
        endPriority.currentActivity = taAssignmentCombo.getActivity();
        for (BaseAdController m : endPriority.modules.values()) {
            if (m.isEnabled4() || endPriority.getNetworkType() == ConnectionState.INPUT_STATE_TWO) {
                m.scheduleLoad(endPriority.currentActivity);
            }
        }
    }
}
