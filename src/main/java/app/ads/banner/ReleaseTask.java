package app.ads.banner;

class ReleaseTask implements Runnable {
    final BaseAdController manager;

    ReleaseTask(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.onLoad();
    }
}
