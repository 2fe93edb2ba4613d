/*
 * Runnable that defers a call to the controller's onAdClosed() so it can be posted as a task.
 */
package app.ads.banner;

class PrepareTask implements Runnable {
    final BaseAdController manager;

    PrepareTask(BaseAdController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onAdClosed();
    }

}
