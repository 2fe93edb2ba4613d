// Stand-in for the engine's data-manager hook (its core is not in the tree): keeps the activity between
// onPla (start) and proBatc (destroy).
package alleTix.procedureRefLoad.defaultRes;

import android.app.Activity;

public class chiParentheses {
    static Activity activity;

    public static void onPla(Activity host) {
        activity = host;
    }

    public static void proBatc() {
        activity = null;
    }
}
