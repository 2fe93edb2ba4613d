package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

/**
 * Calls {@code destroyAds} on {@link AdChain#controller} with both offsets
 * reduced by one.
 */
class OffsetPlacementTask implements Runnable {
    final Activity activity;
    final int offsetX, offsetY;

    OffsetPlacementTask(Activity activity, int offsetX, int offsetY) {
        this.activity = activity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        AdChain.controller.destroyAds(activity, offsetX - 1, offsetY - 1);
    }
}
