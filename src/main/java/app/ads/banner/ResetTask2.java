package app.ads.banner;

class ResetTask2 implements Runnable {
    final BaseAdController manager;

    ResetTask2(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.loadContent();
    }
}
