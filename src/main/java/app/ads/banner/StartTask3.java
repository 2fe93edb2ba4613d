package app.ads.banner;

class StartTask3 implements Runnable {
    final BaseAdController adController;

    StartTask3(BaseAdController adController) {
        this.adController = adController;
    }

    @Override
    public void run() {
        adController.retryLoad();
    }
}
