package galveRel.basFunction.slIconItem.loading;

import android.view.Gravity;
import android.view.View;

/** Shows the loading popup over the content view once that view is attached, unless it was hidden meanwhile. */
class ShowPopupRunnable implements Runnable {
    final LoadingPopup popup;
    final View anchor;

    ShowPopupRunnable(LoadingPopup popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        if (popup.visible && !popup.popupWindow.isShowing()) {
            popup.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }
}
