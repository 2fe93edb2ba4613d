package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.animation.Animation;
import android.widget.FrameLayout;


class FadeAnimationListener implements Animation.AnimationListener {

    final FrameLayout layout;

    FadeAnimationListener(final FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation anim) {
        if (flexibilityCo.overlayCallback != null) {
            flexibilityCo.overlayCallback.onFinished();
        }
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        String tag = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 67, new byte[]{});
        String message = StringDecoder.INPUT_STATE_IDLE((byte) 67, new byte[]{}, new byte[]{});
        AppLogger.logDebug(tag, message);
        flexibilityCo.fadeScheduled = true;
        flexibilityCo.onFadeTick(layout,
                flexibilityCo.messageText);
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

}
