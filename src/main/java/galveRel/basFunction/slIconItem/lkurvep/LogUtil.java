/*
 * Holds a shared tag constant and an error-logging method whose body does nothing.
 */
package galveRel.basFunction.slIconItem.lkurvep;

public class LogUtil {

    public final static String TAG = "";

    public static void logError(Throwable t) {
    }
}
