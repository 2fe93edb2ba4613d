package app.ads.banner;

class SaveTask implements Runnable {
    final BaseAdController manager;

    SaveTask(BaseAdController m) {
        this.manager = m;
    }

    @Override public void run() {
        manager.onSave();
    }
}
