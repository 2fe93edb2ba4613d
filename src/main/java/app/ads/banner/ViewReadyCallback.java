/*
 * Orientation manager release callback that, on every onRelease, posts an OrientationCheckTask to
 * the UI thread, giving it this callback's banner and layout to check.
 */
package app.ads.banner;

import android.widget.FrameLayout;

import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.compositionQueue.prPrRefactoring.endPriority;

/**
 * 释放回调
 * 释放时在 UI 线程执行方向检测任务
 */
class ViewReadyCallback implements ScreenOrientationManager.ReleaseCallback {

    final NativeAdBanner banner;
    final FrameLayout layout;

    ViewReadyCallback(NativeAdBanner banner, FrameLayout layout) {
        this.banner = banner;
        this.layout = layout;
    }

    @Override
    public void onRelease() {
        endPriority.runOnUi(new OrientationCheckTask(this));
    }
}
