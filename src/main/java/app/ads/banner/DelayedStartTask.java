package app.ads.banner;

class DelayedStartTask implements Runnable {
    final BaseAdController manager;
    final long delay;

    DelayedStartTask(BaseAdController m, long d) {
        this.manager = m;
        this.delay = d;
    }

    @Override public void run() {
        manager.scheduleRetry(delay);
    }
}
