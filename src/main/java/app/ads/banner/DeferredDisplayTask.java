package app.ads.banner;

/**
 * Runnable handed to the display gate when a display is deferred.
 */
class DeferredDisplayTask implements Runnable {
    final DisplayTask displayTask;

    DeferredDisplayTask(DisplayTask task) {
        this.displayTask = task;
    }

    @Override
    public void run() {
        DisplayTask task = displayTask;
        task.controller.postTask(task.eventName, task.eventDetail);
    }
}
