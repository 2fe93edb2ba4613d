/*
 * Single-method callback whose onReady takes no arguments and returns nothing.
 */
package app.ads.banner;

public interface ReadyCallback {

    void onReady();
}
