/*
 * Abstract contract for an ad component: bind it to an Activity, report readiness, start it, and
 * set a delay.
 */
package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

public abstract class AdHandler {
    private static String tag = "galveRel.compositionQueue.prPrRefactoring.lzriw4j";

    public abstract void attach(Activity activity);

    public abstract boolean isReady();

    public abstract void onStart();

    public abstract void setDelay(long delay);
}
