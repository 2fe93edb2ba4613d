/*
 * Cleans up an overlay once its animation ends. It removes the animated view and the shared
 * flexibilityCo.backgroundView from flexibilityCo.overlayLayout, then clears the background
 * reference. Start and repeat events do nothing.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.View;
import android.view.animation.Animation;


class RemoveOverlayAnimListener implements Animation.AnimationListener {
    final View view;

    RemoveOverlayAnimListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLogger.logVerbose(StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 67,
                new byte[]{}
        ), StringDecoder.decodeKeyFirst(
                (byte) 67,
                new byte[]{},
                new byte[]{}
        ));
        flexibilityCo.overlayLayout.removeView(this.view);
        // The shared reference is cleared only after removal, because removeView needs the view
        // object itself.
        flexibilityCo.overlayLayout.removeView(flexibilityCo.backgroundView);
        flexibilityCo.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
