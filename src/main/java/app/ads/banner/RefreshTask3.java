package app.ads.banner;

class RefreshTask3 implements Runnable {
    final BaseAdController adController;

    RefreshTask3(BaseAdController adController) {
        this.adController = adController;
    }

    @Override
    public void run() {
        adController.onAdShown();
    }
}
