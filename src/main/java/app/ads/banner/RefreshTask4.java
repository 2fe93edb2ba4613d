package app.ads.banner;

class RefreshTask4 implements Runnable {
    final BaseAdController manager;

    RefreshTask4(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.retryLoadForUrl();
    }
}
