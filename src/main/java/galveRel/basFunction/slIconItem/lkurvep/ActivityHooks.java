/*
 * Static activity lifecycle hooks for create, start and destroy; every body is empty, so calling
 * them does nothing.
 */
package galveRel.basFunction.slIconItem.lkurvep;

import android.app.Activity;
import android.os.Bundle;

public class ActivityHooks {

    private static final String TAG = LogUtil.TAG;

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onDestroy(Activity activity) {

    }
}
