/*
 * Holds nine string resource ids as static int fields. The class only stores the numbers; turning
 * one into text needs an Android Resources lookup with that id.
 */
package galveRel.compositionQueue.res;

public final class StringRes {
    private StringRes() {
    }

    public static int stringAppName = 2131558743;
    public static int stringBuyLabel = 2131558735;
    public static int stringCancel = 2131558748;
    public static int stringError = 2131558745;
    public static int stringRestore = 2131558747;
    public static int stringLoading = 2131558738;
    public static int stringNoNetwork = 2131558742;
    public static int stringSuccess = 2131558749;
    public static int stringUnknown = 2131558750;
}
