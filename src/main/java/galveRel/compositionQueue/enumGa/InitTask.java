/*
 * Runs biAssignText.resumeAll when executed; the activity passed in is kept in a field.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.prPrRefactoring.biAssignText;

class InitTask implements Runnable {

    final MainActivity activity;

    InitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        biAssignText.resumeAll();
    }
}
