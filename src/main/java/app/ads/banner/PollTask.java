package app.ads.banner;

class PollTask implements Runnable {
    final BaseAdController manager;

    PollTask(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.scheduleRetry();
    }
}
