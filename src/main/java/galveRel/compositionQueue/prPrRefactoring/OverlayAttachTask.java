/*
 * Places one banner controller into a shared side layout on the current activity. The first run
 * builds shared layout params, centered horizontally and pinned to the top or bottom by
 * DelayedLoader.active. It also creates the side RelativeLayout and adds it to the activity's
 * content once. Every run then sets the layout's gravity, and when the controller is enabled or
 * the network type is INPUT_STATE_TWO, binds it, adds it to the layout and starts it.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;


import app.ads.banner.BaseAdController;

class OverlayAttachTask implements Runnable {

    final BaseAdController target;

    OverlayAttachTask(BaseAdController target) {
        this.target = target;
    }

    @Override
    public void run() {
        // The params are built once and shared, so DelayedLoader.active is read only here; rules
        // 14, 10 and 12 are CENTER_HORIZONTAL, ALIGN_PARENT_TOP and ALIGN_PARENT_BOTTOM, and -2 is
        // WRAP_CONTENT.
        if (DelayedLoader.layoutParams == null) {
            DelayedLoader.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            DelayedLoader.layoutParams.addRule(14);
            DelayedLoader.layoutParams.addRule(DelayedLoader.active ? 10 : 12);
            AppLogger.logVerbose(DelayedLoader.getDebugTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 56) + DelayedLoader.active);
        }

        if (BaseAdController.getRightLayout() == null) {
            BaseAdController.setSideLayout(new RelativeLayout(AdManager.currentActivity));
            // The flag limits addContentView to one call across all tasks.
            if (!DelayedLoader.enabled) {
                DelayedLoader.enabled = true;
                AdManager.currentActivity.addContentView(BaseAdController.getRightLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        // Gravity 48 is TOP and 80 is BOTTOM; it is set on every run, so it follows the current
        // value of active.
        if (DelayedLoader.active) {
            BaseAdController.getRightLayout().setGravity(48);
        } else {
            BaseAdController.getRightLayout().setGravity(80);
        }

        AppLogger.logVerbose(DelayedLoader.getDebugTag(), target.getAdId() + StringDecoder.decodeMiddle(new byte[]{}, (byte) 56, new byte[]{}) + target.isEnabled4());
        if (target.isEnabled4() || AdManager.getNetworkType() == ConnectionState.INPUT_STATE_TWO) {
            target.bindActivity(AdManager.currentActivity);
            // An IllegalStateException from addToLayout is logged, and start2 still runs
            // afterwards.
            try {
                AppLogger.logVerbose(DelayedLoader.getDebugTag(), target.getAdId() + StringDecoder.decodeFirst((byte) 56, new byte[]{}, new byte[]{}));
                target.addToLayout(BaseAdController.getRightLayout(), DelayedLoader.layoutParams);
            } catch (IllegalStateException e) {
                AppLogger.logError(DelayedLoader.getDebugTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 56));
            }
            target.start2();
        }
    }
}
