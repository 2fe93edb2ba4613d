/*
 * Runnable that calls release2 on its controller each time it runs.
 */
package app.ads.banner;

class TaskRunnable implements Runnable {

    final BaseAdController owner;

    TaskRunnable(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.release2();
    }
}
