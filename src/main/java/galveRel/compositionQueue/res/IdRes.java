/*
 * Holds eighteen view resource ids as static int fields under descriptive names, so views can be
 * looked up by these numbers. The private constructor prevents instances. The class only stores
 * the numbers; finding a view still needs an Android lookup, such as findViewById, with one of
 * these ids.
 */
package galveRel.compositionQueue.res;

public final class IdRes {
    private IdRes() {
    }

    public static int idPriceLabel = 2131362879;
    public static int idTitleView = 2131362863;
    public static int idFooterView = 2131362905;
    public static int idHeaderView = 2131362638;
    public static int idProgressBar = 2131362982;
    public static int idButtonBuy = 2131362866;
    public static int idButtonCancel = 2131362864;
    public static int idListView = 2131362872;
    public static int idButtonRestore = 2131362865;
    public static int idContainer = 2131362640;
    public static int idCloseButton = 2131362862;
    public static int idDetailsView = 2131362870;
    public static int idStatusText = 2131362873;
    public static int idSubtitleView = 2131362869;
    public static int idDialogView = 2131362867;
    public static int idWebView = 2131363149;
    public static int idImageView = 2131362871;
    public static int idRootLayout = 2131362868;
}
