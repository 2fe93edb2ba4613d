/*
 * Shows download progress on a ProgressBar. ViewTarget first confirms the main thread and a live
 * view; then this class sets the value and invalidates the bar.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.target;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends ViewTarget {

    public ProgressBarTarget(ProgressBar progressBar) {
        super(progressBar);
    }

    @Override
    public void setProgress(int progress, View view) {
        final ProgressBar progressBar = (ProgressBar) view;
        progressBar.setProgress(progress);
        // Requests a redraw so the new value is drawn.
        progressBar.invalidate();
    }
}
