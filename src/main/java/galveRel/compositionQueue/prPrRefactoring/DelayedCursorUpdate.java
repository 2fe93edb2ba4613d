package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

/** Runs {@code showAdOnce} of {@link buFlChain#controller} with a scene on the UI thread, positions made 0-based. */
class DelayedCursorUpdate implements Runnable {
    final Activity activity;
    final int row, column;
    final String scene;

    DelayedCursorUpdate(Activity activity, int row, int column, String scene) {
        this.activity = activity;
        this.row = row;
        this.column = column;
        this.scene = scene;
    }

    @Override
    public void run() {
        buFlChain.controller.showAdOnce(activity, row - 1, column - 1, scene, false);
    }
}
