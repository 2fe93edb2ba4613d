/*
 * Holds a mutable static color resource id; the private constructor prevents instances.
 */
package galveRel.basFunction.slIconItem.resources;

public final class ColorIds {
    // Color resource ids
    public static int primaryColorId = 2131099930;

    private ColorIds() {

    }

}
