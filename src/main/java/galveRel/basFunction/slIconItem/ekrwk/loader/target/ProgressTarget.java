package galveRel.basFunction.slIconItem.ekrwk.loader.target;

import android.view.View;

/**
 * Propressable target, am interface to set progress to view
 */

public interface ProgressTarget {

    /**
     * Set progress to view, executed on the main thread
     *
     * @return whether progress was successfully set or not
     */
    boolean setProgress(int progress);

    /**
     * Get the hash code for the view, if the view has already recycled, use the
     * super hash code
     */
    int targetHash();

    /**
     * Get the associate view, should check in main thread
     */
    View getView();

    /**
     * return whether the target has been recycled
     */
    boolean isCleared();

    /**
     * set target visibility
     */
    void setVisibility(int visibility);
}
