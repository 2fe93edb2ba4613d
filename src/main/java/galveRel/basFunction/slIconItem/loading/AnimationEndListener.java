/*
 * Hides the owning SplashView's splash when an animation it listens to finishes.
 */
package galveRel.basFunction.slIconItem.loading;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final SplashView owner;
    
    AnimationEndListener(SplashView splashView) {
        this.owner = splashView;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        // 动画开始，不需要处理
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
        // 动画重复，不需要处理
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画结束，隐藏启动页
        owner.hideSplash();
    }
}
