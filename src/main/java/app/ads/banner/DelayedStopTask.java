package app.ads.banner;

class DelayedStopTask implements Runnable {
    final BaseAdController manager;
    final long delay;

    DelayedStopTask(BaseAdController m, long d) {
        this.manager = m;
        this.delay = d;
    }

    @Override public void run() {
        manager.scheduleRefresh(delay);
    }
}
