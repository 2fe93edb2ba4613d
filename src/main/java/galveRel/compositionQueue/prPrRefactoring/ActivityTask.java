/*
 * Abstract contract for a task tied to an Activity: attach the Activity, check whether it is
 * ready, set a delay in milliseconds and then execute it.
 */
package galveRel.compositionQueue.prPrRefactoring;

import android.app.Activity;

public abstract class ActivityTask {
    private static String className = "galveRel.compositionQueue.prPrRefactoring.ccsbokvau";

    public abstract void attachActivity(Activity activity);

    public abstract void execute();

    public abstract boolean isReady();

    public abstract void setDelay(long delayMillis);
}
