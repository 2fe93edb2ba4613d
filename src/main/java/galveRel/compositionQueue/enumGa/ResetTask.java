/*
 * Calls resumeAllTasks on the activity it was built with when run.
 */
package galveRel.compositionQueue.enumGa;

class ResetTask implements Runnable {

    final MainActivity activity;

    ResetTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resumeAllTasks();
    }
}
