/*
 * Runnable that keeps the delay given at construction and passes that same value to
 * scheduleDelayed on every run.
 */
package app.ads.banner;

/**
 * 延迟调用任务
 * 以给定时长调用 scheduleDelayed
 */
class DelayedCallTask implements Runnable {

    final BaseAdController owner;
    final long delay;

    DelayedCallTask(BaseAdController owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public void run() {
        owner.scheduleDelayed(delay);
    }
}
