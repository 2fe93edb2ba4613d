/*
 * Runnable that calls recordFirstCall with the controller's tag prefix and then onPrepare2.
 */
package app.ads.banner;

class RefreshTask implements Runnable {
    final BaseAdController controller;

    RefreshTask(BaseAdController controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.recordFirstCall(this.controller.getTagPrefix());
        this.controller.onPrepare2();
    }
}
