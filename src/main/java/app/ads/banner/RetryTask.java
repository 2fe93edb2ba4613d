package app.ads.banner;

class RetryTask implements Runnable {
    final BaseAdController manager;

    RetryTask(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.onStop2();

    }
}
