/*
 * Calls retryLoad on its controller, so that a retry can be posted or scheduled as a task.
 */
package app.ads.banner;

class RetryLoadTask implements Runnable {
    final BaseAdController adController;

    RetryLoadTask(BaseAdController adController) {
        this.adController = adController;
    }

    @Override
    public void run() {
        adController.retryLoad();
    }
}
