package galveRel.basFunction.slIconItem;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

/** Starts the overlay's frame animation once the image is laid out. */
class DrawableStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable frames;

    DrawableStartListener(AnimationDrawable frames) {
        this.frames = frames;
    }

    @Override
    public void onGlobalLayout() {
        flexibilityCo.animatedImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        frames.start();
    }
}
