/*
 * Runnable that records timestamps under the controller's own key and then calls onPause3, so the
 * timestamps are set before pausing.
 */
package app.ads.banner;

class ReloadTask3 implements Runnable {

    final BaseAdController popupAdController;

    ReloadTask3(BaseAdController mediationController) {
        popupAdController = mediationController;
    }

    @Override
    public void run() {
        popupAdController.markTimestamps(popupAdController.getTimestampKey());
        popupAdController.onPause3();
    }
}
