/*
 * Toggles zoom on a ZoomImageView by double tap. It posts a ZoomAnimator toward the tap point,
 * going to mediumScale when below it and back to minScale otherwise. The owner's zooming flag
 * makes further double taps no-ops while it is set.
 */
package galveRel.basFunction.slIconItem.loading;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView owner;
    
    DoubleTapListener(ZoomImageView zoomView) {
        this.owner = zoomView;
    }
    
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (owner.zooming) {
            // The event is still consumed while a zoom is in progress.
            return true;
        }
        
        float x = event.getX();
        float y = event.getY();
        
        // 双击放大/缩小逻辑
        if (owner.getCurrentScale() < ZoomImageView.mediumScale) {
            // The animator starts after 16 ms, about one frame at 60 Hz.
            owner.postDelayed(
                new ZoomAnimator(owner, ZoomImageView.mediumScale, x, y), 16);
            owner.zooming = true;
        } else {
            owner.postDelayed(
                new ZoomAnimator(owner, owner.minScale, x, y), 16);
            owner.zooming = true;
        }
        
        return true;
    }
}
