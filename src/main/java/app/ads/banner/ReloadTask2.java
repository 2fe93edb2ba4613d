/*
 * Runnable that marks a start under the controller's ad tag and then calls onCleared(), in that
 * order.
 */
package app.ads.banner;

class ReloadTask2 implements Runnable {
    final BaseAdController manager;

    ReloadTask2(BaseAdController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markStart(manager.getAdTag());
        manager.onCleared();
    }

}
