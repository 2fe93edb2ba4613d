/*
 * Two integer identifiers kept in non-final public static fields of an uninstantiable class.
 */
package galveRel.compositionQueue.logging;

/**
 * The Class StringIds.
 */
public final class StringIds {

    private StringIds() {
    }

    public static int titleStringId = 2131886318;
    public static int messageStringId = 2131886556;

}
