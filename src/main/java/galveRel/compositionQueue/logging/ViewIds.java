/*
 * Two integer identifiers kept in non-final public static fields of an uninstantiable class.
 */
package galveRel.compositionQueue.logging;

/**
 * The Class ViewIds.
 */
public final class ViewIds {

    private ViewIds() {}

    public static int primaryViewId = 2131362925;
    public static int secondaryViewId = 2131362926;

}
