package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import galveRel.compositionQueue.prPrRefactoring.AdSettings;

/** Whether a full-screen request may go out: not while ads are paused. */
class RequestPolicy {
    static boolean isAllowed() {
        return !AdSettings.getInstance().isSet(AdSettings.Flag.PAUSED);
    }
}
