package galveRel.basFunction.slIconItem;

import bytestrings.StringDecoder;

import android.view.View;
import android.view.animation.Animation;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class RemoveViewAnimListener implements Animation.AnimationListener {
    final View view;

    RemoveViewAnimListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogUtil.logVerbose(StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 67,
                new byte[]{}
        ), StringDecoder.decodeKeyFirst(
                (byte) 67,
                new byte[]{},
                new byte[]{}
        ));
        flexibilityCo.overlayLayout.removeView(flexibilityCo.textContainer);
        flexibilityCo.overlayLayout.removeView(this.view);
        flexibilityCo.overlayLayout.removeView(flexibilityCo.backgroundView);
        flexibilityCo.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
