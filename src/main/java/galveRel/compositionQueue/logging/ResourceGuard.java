package galveRel.compositionQueue.logging;

/**
 * The Class ResourceGuard.
 */
public final class ResourceGuard {

    private ResourceGuard() {
    }

}
