package app.ads.banner;

import android.view.View;

/** One ad slot of a module: loads an ad view; the task given to loadAdAsync runs once it is loaded. */
public abstract class AdLoader {
    boolean loading;
    View loadedView;

    public boolean loadAdAsync(Runnable onLoaded) {
        if (loading) {
            return false;
        }
        loading = true;
        startLoad(new FlagResetTask(this, onLoaded));
        return true;
    }

    // Loads without showing
    public boolean loadAd() {
        return loadAdAsync(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    abstract void startLoad(Runnable onLoaded);
}
