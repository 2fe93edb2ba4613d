/*
 * Calls screenMiddRand on the activity it was built with when run.
 */
package galveRel.compositionQueue.enumGa;

class StartupTask implements Runnable {

    final MainActivity activity;

    StartupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.screenMiddRand();
    }
}
