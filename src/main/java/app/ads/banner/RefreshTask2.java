/*
 * Runnable that records a start under the controller's ad tag and then calls refreshAd(), in that
 * order.
 */
package app.ads.banner;

class RefreshTask2 implements Runnable {
    final BaseAdController manager;

    RefreshTask2(BaseAdController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.recordStart(manager.getAdTag());
        manager.refreshAd();
    }

}
