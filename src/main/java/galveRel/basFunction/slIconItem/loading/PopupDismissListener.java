/*
 * Listens to the popup's fade-out animation and only acts at its end, calling popup.hide(); start
 * and repeat are ignored.
 */
package galveRel.basFunction.slIconItem.loading;

import android.view.animation.Animation;

/** Hides the loading popup when its fade-out ends. */
class PopupDismissListener implements Animation.AnimationListener {
    final LoadingPopup popup;

    PopupDismissListener(LoadingPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding at the end lets the whole fade play before the popup goes.
        popup.hide();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
