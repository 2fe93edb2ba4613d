package galveRel.basFunction.slIconItem.loading;

import android.animation.ValueAnimator;

/** Types the subtitle out one character per step of the animator. */
class TypingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashView owner;

    TypingUpdateListener(SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int count = (Integer) animator.getAnimatedValue();
        owner.subtitleView.setText(owner.typingText.substring(0, Math.min(count, owner.typingText.length())));
    }
}
