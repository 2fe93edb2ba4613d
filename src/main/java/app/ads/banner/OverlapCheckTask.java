/*
 * Removes the ad's FrameLayout from the given container when it overlaps an ImageView on screen.
 * Both bounds use window coordinates plus current sizes, so results are meaningful only after
 * layout; each outcome is logged.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;


/**
 * 重叠检测任务
 * 图片视图与广告容器重叠时，从根布局移除广告容器
 */
class OverlapCheckTask implements Runnable {

    final NativeAdBanner host;
    final ImageView image;
    final FrameLayout frame;
    final RelativeLayout container;

    OverlapCheckTask(NativeAdBanner host, ImageView image, FrameLayout frame, RelativeLayout container) {
        this.host = host;
        this.image = image;
        this.frame = frame;
        this.container = container;
    }

    @Override
    public void run() {
        int[] btnLoc = new int[2];
        int[] adsLoc = new int[2];
        image.getLocationInWindow(btnLoc);
        frame.getLocationInWindow(adsLoc);

        // Rect takes left, top, right, bottom; e.g. an image at (10, 20) sized 40x30 gives
        // Rect(10, 20, 50, 50), and touching edges alone do not intersect.
        Rect btnRect = new Rect(btnLoc[0], btnLoc[1], btnLoc[0] + image.getWidth(), btnLoc[1] + image.getHeight());
        Rect adsRect = new Rect(adsLoc[0], adsLoc[1], adsLoc[0] + frame.getWidth(), adsLoc[1] + frame.getHeight());

        if (Rect.intersects(btnRect, adsRect)) {
            // Removal happens only when this container is the frame's direct parent; a null
            // container or a different parent leaves the frame attached.
            if (container != null && container.equals(frame.getParent())) {
                container.removeView(frame);
            }
            AppLogger.logVerbose(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte)-90), StringDecoder.decodeFirst(new byte[]{}, (byte)-90, new byte[]{}));
        } else {
            AppLogger.logVerbose(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte)-90), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte)-90));
        }
    }
}
