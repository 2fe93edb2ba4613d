/*
 * Runnable that records an event time under the controller's record key, then calls onInit.
 */
package app.ads.banner;

class AdsResumeTask implements Runnable {
    final BaseAdController owner;
    AdsResumeTask(BaseAdController c) { this.owner = c; }
    @Override
    public void run() {
        owner.recordEventTime(owner.getRecordKey());
        owner.onInit();
    }
}
