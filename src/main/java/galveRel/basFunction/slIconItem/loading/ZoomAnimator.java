package galveRel.basFunction.slIconItem.loading;

/** Zooms the image step by step (one step each 16 ms) to the target scale around a point, then frees double taps. */
class ZoomAnimator implements Runnable {
    private static final float STEP = 1.07f;
    final ZoomImageView view;
    final float targetScale;
    final float x;
    final float y;
    final float step;

    ZoomAnimator(ZoomImageView view, float targetScale, float x, float y) {
        this.view = view;
        this.targetScale = targetScale;
        this.x = x;
        this.y = y;
        this.step = view.getCurrentScale() < targetScale ? STEP : 1 / STEP;
    }

    @Override
    public void run() {
        view.matrix.postScale(step, step, x, y);
        float scale = view.getCurrentScale();
        if (step > 1f ? scale < targetScale : scale > targetScale) {
            view.setImageMatrix(view.matrix);
            view.postDelayed(this, 16);
        } else {
            float rest = targetScale / scale;
            view.matrix.postScale(rest, rest, x, y);
            view.setImageMatrix(view.matrix);
            view.zooming = false;
        }
    }
}
