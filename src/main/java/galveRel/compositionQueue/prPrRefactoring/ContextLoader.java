/*
 * Stores the activity returned by taAssignmentCombo in endPriority.currentActivity; the cast to
 * splitterHeaderOper throws ClassCastException for any other activity type.
 */
package galveRel.compositionQueue.prPrRefactoring;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;
import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;

class ContextLoader implements Runnable {
    @Override
    public void run() {
        endPriority.currentActivity = (splitterHeaderOper) taAssignmentCombo.getActivity();
    }
}
