package galveRel.compositionQueue.resources.activitystack;

/**
 * The Interface ExitListener.
 */
public interface ExitListener {

    /**
     * Called on exit.
     */
    void onExit();
}
