/*
 * Holds integer identifiers as public static fields of a class that cannot be instantiated; the
 * fields are not final, so any code can reassign them while the app runs.
 */
package galveRel.compositionQueue.logging;

/**
 * The Class ResourceIds.
 */
public final class ResourceIds {

    private ResourceIds() {}

    public static int dialogTitleId = 2131231161;
    public static int dialogMessageId = 2131230809;
    public static int iconLarge = 2131231567;
    public static int layoutMain = 2131231219;
    public static int layoutDialog = 2131231220;
    public static int buttonOk = 2131231047;
    public static int buttonCancel = 2131231160;
    public static int textPrimary = 2131231577;
    public static int textSecondary = 2131231574;
    public static int colorAccent = 2131231568;
    public static int colorPrimary = 2131231573;

}
