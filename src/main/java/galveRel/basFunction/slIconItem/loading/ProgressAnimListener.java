/*
 * Drives the splash progress bar from an int ValueAnimator. Each animated width becomes a
 * percentage of items[3].offset, which is logged, shown in progressText when present, and applied
 * as progressImage's width. The splash is hidden when the percentage reaches 100 or the width is
 * not positive.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.animation.ValueAnimator;
import android.view.ViewGroup;


class ProgressAnimListener implements ValueAnimator.AnimatorUpdateListener {
      
    final SplashView owner;
    
    ProgressAnimListener(SplashView splashView) {
        this.owner = splashView;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator was built with int values.
        int currentWidth = (int) valueAnimator.getAnimatedValue();
        if (currentWidth > 0) {
            // Rounds up: width 151 with offset 300 gives ceil(50.33) = 51, and any positive width
            // gives at least 1. An offset of 0 yields infinity, which casts to Integer.MAX_VALUE
            // and hides the splash.
            int progress = (int) Math.ceil(currentWidth * 100.0 / owner.items[3].offset);
            AppLogger.logVerbose(StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) -67, new byte[]{}), String.format(StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) -67, new byte[]{}), progress));
            
            if (owner.progressText != null) {
                owner.progressText.setText(progress + StringDecoder.decodeKeyMiddle(new byte[]{},
                    (byte) -67, new byte[]{}));
            }
            
            // Changing the params alone does not relayout the view; requestLayout applies the new
            // width.
            ViewGroup.LayoutParams params = owner.progressImage.getLayoutParams();
            params.width = currentWidth;
            owner.progressImage.requestLayout();
            
            if (progress >= 100) {
                owner.hideSplash();
            }
        } else {
            // 如果宽度不大于0，直接隐藏启动页
            owner.hideSplash();
        }
    }
}
