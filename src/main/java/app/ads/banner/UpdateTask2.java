/*
 * Runnable that defers a call to the controller's showFirstAd() so it can run later.
 */
package app.ads.banner;

class UpdateTask2 implements Runnable {
    final BaseAdController manager;

    UpdateTask2(BaseAdController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.showFirstAd();
    }

}
