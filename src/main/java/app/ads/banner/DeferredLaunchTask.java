package app.ads.banner;

/**
 * Runnable handed to the pending gate when a launch is deferred.
 */
class DeferredLaunchTask implements Runnable {
    final LaunchTask launchTask;

    DeferredLaunchTask(LaunchTask task) {
        this.launchTask = task;
    }

    @Override
    public void run() {
        BaseAdController c = launchTask.controller;
        c.postEvent(launchTask.eventName, launchTask.eventDetail);
    }
}
