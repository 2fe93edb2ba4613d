/*
 * Runnable that marks a start under the controller's record key, then calls onPrepare3.
 */
package app.ads.banner;

class AdsRetryTask implements Runnable {
    final BaseAdController owner;
    AdsRetryTask(BaseAdController c) { this.owner = c; }
    @Override
    public void run() {
        owner.markStart2(owner.getRecordKey());
        owner.onPrepare3();
    }
}
