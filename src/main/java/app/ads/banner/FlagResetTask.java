/*
 * Wraps a task so the loader's loading flag is cleared first, before the wrapped task runs on the
 * same thread.
 */
package app.ads.banner;

/**
 * 标志位重置任务
 * 清除 loading 标志后执行任务
 */
class FlagResetTask implements Runnable {
    final AdLoader owner;
    final Runnable task;
    FlagResetTask(AdLoader owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }
    @Override
    public void run() {
        owner.loading = false;
        task.run();
    }
}
