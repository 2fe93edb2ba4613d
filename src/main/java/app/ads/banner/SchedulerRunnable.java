/*
 * Runnable that calls onAdReset on its controller each time it runs.
 */
package app.ads.banner;

class SchedulerRunnable implements Runnable {
    final BaseAdController controller;

    SchedulerRunnable(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onAdReset();
    }
}
