/*
 * Callback with one method for a finished load and one for a failed load.
 */
package app.ads.banner;

public interface LoadCallback {
    void onComplete();

    void onError();
}
