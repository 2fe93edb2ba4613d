/*
 * Runnable that carries a delay fixed at construction and, when run, passes it to the controller's
 * scheduleShow2().
 */
package app.ads.banner;

class TimedCallTask implements Runnable {
    final BaseAdController manager;
    final long delayMillis;

    TimedCallTask(BaseAdController manager, long delayMillis) {
        this.manager = manager;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        manager.scheduleShow2(delayMillis);
    }


}
