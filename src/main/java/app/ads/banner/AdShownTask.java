/*
 * A Runnable that calls onAdShown on its controller. display posts it right after InitTask, once
 * an ad view has been added.
 */
package app.ads.banner;

class AdShownTask implements Runnable {
    final BaseAdController adController;

    AdShownTask(BaseAdController adController) {
        this.adController = adController;
    }

    @Override
    public void run() {
        adController.onAdShown();
    }
}
