package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.widget.RelativeLayout;


import app.ads.banner.BaseAdController;

/**
 * Attaches an ad module to the center layout and immediately requests an ad.
 * <ol>
 *   <li>Calls {@code attachToLayout} on the center layout with {@code MATCH_PARENT}
 *       params and the values {@code -10001} and {@code 11}</li>
 *   <li>Calls {@code requestAd} on {@link ModuleHub#currentActivity} with the same
 *       values and a null callback</li>
 *   <li>Calls {@link interactsText#reportFailure(String)} if the {@code showHint}
 *       flag was set</li>
 * </ol>
 */
class ViewAttachConsumer extends NoOpSessionConsumer {
    final boolean showHint;

    ViewAttachConsumer(boolean showHint) {
        this.showHint = showHint;
    }

    @Override
    public void accept(BaseAdController module) {
        AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), module.getAdKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -44, new byte[]{}));
        module.attachToLayout(BaseAdController.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
        module.requestAd(ModuleHub.currentActivity, -10001, 11, null);
        if (showHint) {
            interactsText.reportFailure(module.getAdKey());
        }
    }
}
