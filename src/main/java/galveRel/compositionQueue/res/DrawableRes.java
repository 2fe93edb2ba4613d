/*
 * Holds four drawable resource ids as static int fields; the private constructor prevents
 * instances.
 */
package galveRel.compositionQueue.res;

public final class DrawableRes {
    private DrawableRes() {
    }

    public static int drawableLogo = 2131231575;
    public static int drawableBadge = 2131230810;
    public static int drawableBanner = 2131231572;
    public static int drawableIcon = 2131231573;
}
