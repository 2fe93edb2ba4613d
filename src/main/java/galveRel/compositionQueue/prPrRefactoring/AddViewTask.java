/*
 * Runnable that adds one child view to a parent view group when it runs.
 */
package galveRel.compositionQueue.prPrRefactoring;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask implements Runnable {
    final ViewGroup parent;
    final View child;

    AddViewTask(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        // Skips the add when either view is null or the child already has a parent, because
        // addView throws for a view that is already attached.
        if (this.parent != null && this.child != null && this.child.getParent() == null) {
            this.parent.addView(this.child);
        }
    }
}
