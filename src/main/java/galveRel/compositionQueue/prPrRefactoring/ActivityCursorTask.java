package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

/** Runs {@code showAdOnce} of {@link buFlChain#controller} on the UI thread, positions made 0-based. */
class ActivityCursorTask implements Runnable {
    final Activity activity;
    final int row, column;

    ActivityCursorTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        buFlChain.controller.showAdOnce(activity, row - 1, column - 1, "", false);
    }
}
