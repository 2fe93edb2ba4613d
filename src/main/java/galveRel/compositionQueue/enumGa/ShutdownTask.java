/*
 * Runs biAssignText.restartAll when executed; the activity passed in is kept in a field.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.prPrRefactoring.biAssignText;

class ShutdownTask implements Runnable {

    final MainActivity activity;

    ShutdownTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        biAssignText.restartAll();
    }
}
