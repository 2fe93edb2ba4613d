package app.ads.banner;

class ShutdownTask2 implements Runnable {
    final BaseAdController manager;

    ShutdownTask2(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.initX(manager.getKey());
        manager.onClose();

    }
}
