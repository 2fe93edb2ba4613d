/*
 * A one-method callback. BaseAdController.finishLoad calls it first, before posting its dismiss
 * task and reload.
 */
package app.ads.banner;

public interface AdClosedListener {
    void onAdClosed();
}
