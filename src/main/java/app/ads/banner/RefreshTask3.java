package app.ads.banner;

class RefreshTask3 implements Runnable {
    final PopupAdController adController;

    RefreshTask3(PopupAdController adController) {
        this.adController = adController;
    }

    @Override
    public void run() {
        adController.onAdShown();
    }
}
