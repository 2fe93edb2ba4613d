/*
 * Final class with no members whose private constructor blocks instantiation.
 */
package galveRel.basFunction.slIconItem.resources;

public final class ResourceIdsBase {
    private ResourceIdsBase() {

    }

}
