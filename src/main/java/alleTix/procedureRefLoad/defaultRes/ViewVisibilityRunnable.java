/*
 * Looks up an AdvancedEditText by id in stackExit.editTexts and shows it or hides it; an id with
 * no entry does nothing.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.view.View;

class ViewVisibilityRunnable implements Runnable {
    final boolean visible;
    final int viewId;

    ViewVisibilityRunnable(int id, boolean visible) {
        this.viewId = id;
        this.visible = visible;
    }

    @Override
    public void run() {
        AdvancedEditText view = stackExit.editTexts.get(this.viewId);
        if (view != null) {
            // Uses GONE rather than INVISIBLE, so the hidden field takes no layout space.
            view.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        }
    }
}
