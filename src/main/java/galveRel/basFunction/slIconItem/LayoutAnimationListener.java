/*
 * Animation listener tied to a FrameLayout. When the animation starts, it calls
 * flexibilityCo.overlayCallback.onFinished. When it ends, it marks a fade as scheduled and passes
 * the layout and flexibilityCo.frameView to onFadeTick.
 */
package galveRel.basFunction.slIconItem;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class LayoutAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    LayoutAnimationListener(FrameLayout frameLayout) {
        this.layout = frameLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        flexibilityCo.overlayCallback.onFinished();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is set before onFadeTick, so that call already sees it as true.
        flexibilityCo.fadeScheduled = true;
        flexibilityCo.onFadeTick(this.layout, flexibilityCo.frameView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
