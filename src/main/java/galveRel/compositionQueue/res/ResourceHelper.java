/*
 * Declares no members; the private constructor only prevents creating instances.
 */
package galveRel.compositionQueue.res;

public final class ResourceHelper {
    private ResourceHelper() {
    }
}
