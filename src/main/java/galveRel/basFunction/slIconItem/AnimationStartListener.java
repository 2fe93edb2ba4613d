package galveRel.basFunction.slIconItem;

import android.view.animation.Animation;

/** The rotating overlay has started: the startup tasks may run. */
class AnimationStartListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        flexibilityCo.overlayCallback.onFinished();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
