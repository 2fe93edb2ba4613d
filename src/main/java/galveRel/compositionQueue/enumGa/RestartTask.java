/*
 * Calls verifyConnection on the activity it was built with when run.
 */
package galveRel.compositionQueue.enumGa;

class RestartTask implements Runnable {

    final MainActivity activity;

    RestartTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.verifyConnection();
    }
}
