package app.ads.banner;

class CleanupTask implements Runnable {
    final BaseAdController manager;

    CleanupTask(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.scheduleRetryFallback();

    }
}
