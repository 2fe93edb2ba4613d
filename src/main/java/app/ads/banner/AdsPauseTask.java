/*
 * Runnable that calls scheduleRetry2 on its controller each time it runs.
 */
package app.ads.banner;

class AdsPauseTask implements Runnable {
    final BaseAdController owner;
    AdsPauseTask(BaseAdController c) { this.owner = c; }
    @Override
    public void run() {
        owner.scheduleRetry2();
    }
}
