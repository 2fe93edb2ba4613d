/*
 * A global-layout callback that infers the soft keyboard's state from how much of the root view
 * the visible window frame leaves uncovered. pendingShow makes it act only on transitions: once on
 * appearance, passing the keyboard top, and once on disappearance, hiding host.panel.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InputLineEdit host;

    KeyboardVisibilityListener(InputLineEdit host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        host.getWindowVisibleDisplayFrame(rect);
        // Example: a 2000 px root with a visible frame from 0 to 1200 gives 800, which counts as
        // shown when screenHeight is 2000, since the limit is 500.
        int keyboardHeight = host.getRootView().getHeight() - (rect.bottom - rect.top);

        // The keyboard counts as shown once it covers more than a quarter of the screen height
        if (keyboardHeight > host.screenHeight / 4) {
            if (!host.pendingShow) {
                host.pendingShow = true;
                host.setKeyboardTop(rect.bottom);
            }
        } else if (host.pendingShow) {
            host.pendingShow = false;
            host.panel.hide();
        }
    }
}
