/*
 * Runnable that defers a call to the controller's scheduleLoad2() so it can run later.
 */
package app.ads.banner;

class ResetTask implements Runnable {
    final BaseAdController manager;

    ResetTask(BaseAdController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.scheduleLoad2();
    }

}
