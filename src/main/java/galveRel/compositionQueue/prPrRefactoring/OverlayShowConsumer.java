/*
 * Shows the given controller full-size in the center layout, passing the same -1001 and 6 to both
 * attach and request, then reports its id to interactsText when trackClicks is set.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.widget.RelativeLayout;


import app.ads.banner.BaseAdController;

class OverlayShowConsumer extends NoOpSessionConsumer {
    final boolean trackClicks;

    OverlayShowConsumer(boolean trackClicks) {
        this.trackClicks = trackClicks;
    }

    @Override
    public void accept(BaseAdController baseAdController) {
        AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), baseAdController.getAdId() + StringDecoder.decodeMiddle(new byte[]{}, (byte) -124, new byte[]{}));
        baseAdController.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 6);
        baseAdController.requestAd(AdManager.currentActivity, -1001, 6, null);
        if (trackClicks) {
            interactsText.reportFailure(baseAdController.getAdId());
        }
    }
}
