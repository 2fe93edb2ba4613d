package app.ads.banner;

class StartTask3 implements Runnable {
    final PopupAdController adController;

    StartTask3(PopupAdController adController) {
        this.adController = adController;
    }

    @Override
    public void run() {
        adController.retryLoad();
    }
}
