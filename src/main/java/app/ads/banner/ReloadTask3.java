package app.ads.banner;

class ReloadTask3 implements Runnable {

    final PopupAdController popupAdController;

    ReloadTask3(PopupAdController mediationController) {
        popupAdController = mediationController;
    }

    @Override
    public void run() {
        popupAdController.markTimestamps(popupAdController.getTimestampKey());
        popupAdController.onPause3();
    }
}
