package app.ads.banner;

class FlushTask implements Runnable {
    final BaseAdController manager;

    FlushTask(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.onLoadStart();
    }
}
