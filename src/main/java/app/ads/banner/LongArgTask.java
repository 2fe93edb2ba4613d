/*
 * Runnable that passes its stored delay to the controller's scheduleShow when run.
 */
package app.ads.banner;

class LongArgTask implements Runnable {
    final BaseAdController controller;
    final long delay;

    LongArgTask(BaseAdController controller, long delay) {
        this.controller = controller;
        this.delay = delay;
    }

    public void run() {
        this.controller.scheduleShow(this.delay);
    }
}
