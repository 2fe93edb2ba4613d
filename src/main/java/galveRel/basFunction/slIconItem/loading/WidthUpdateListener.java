/*
 * Animator update callback that resizes the splash view's progressImage to each animated width and
 * lays it out again. Frames are ignored while the image is null or the width is not positive.
 */
package galveRel.basFunction.slIconItem.loading;

import android.animation.ValueAnimator;

/**
 * Applies the animated width to the splash view's animated view.
 */
class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashView splashView;

    WidthUpdateListener(SplashView splashView) {
        super();
        this.splashView = splashView;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if(this.splashView.progressImage == null) {
            return;
        }
        Object width = animator.getAnimatedValue();
        // The cast requires an animator that produces Integer values; a float animator would throw
        // ClassCastException here.
        int width_int = (Integer) width;
        if(width_int > 0) {
            this.splashView.progressImage.getLayoutParams().width = width_int;
            this.splashView.progressImage.requestLayout();
        }
    }
}
