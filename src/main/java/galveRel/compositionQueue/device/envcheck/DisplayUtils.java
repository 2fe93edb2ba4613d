/*
 * Unit conversions truncate their float result toward zero, and the screen size methods each read
 * a fresh copy of the display metrics.
 */
package galveRel.compositionQueue.device.envcheck;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Screen size and dp/sp to pixel conversions from the display metrics. */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // The cast drops the fraction, e.g. 10 dp at density 2.625 gives 26.25 and so 26 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int toScaledPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics give the full display size, without subtracting the system bars.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
