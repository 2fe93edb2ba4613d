/*
 * Runnable that only calls loadAd on its controller when run.
 */
package app.ads.banner;

class StartTask implements Runnable {
    final BaseAdController controller;

    StartTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.loadAd();
    }
}
