package app.ads.banner;

class SchedulerRunnable implements Runnable {
    final PopupAdController controller;

    SchedulerRunnable(PopupAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onAdReset();
    }
}
