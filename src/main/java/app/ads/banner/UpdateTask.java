/*
 * Runnable that only calls scheduleDelayedCheck on its controller when run.
 */
package app.ads.banner;

class UpdateTask implements Runnable {
    final BaseAdController controller;

    UpdateTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.scheduleDelayedCheck();
    }
}
