/*
 * Single-method callback whose onFinished takes no arguments and returns nothing.
 */
package app.ads.banner;

public interface LoadCallback2 {

    void onFinished();
}
