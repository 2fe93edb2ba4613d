/*
 * Runnable that calls onReset4 on its controller each time it runs.
 */
package app.ads.banner;

class AdsStartTask implements Runnable {
    final BaseAdController owner;
    AdsStartTask(BaseAdController c) { this.owner = c; }
    @Override
    public void run() {
        owner.onReset4();
    }
}
