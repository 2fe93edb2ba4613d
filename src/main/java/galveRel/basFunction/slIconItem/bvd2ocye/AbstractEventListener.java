/*
 * Base class for the listeners that EventDispatcher forwards events to. Three callbacks are
 * abstract and must be implemented; the rest have empty bodies, so a subclass overrides only the
 * events it needs.
 */
package galveRel.basFunction.slIconItem.bvd2ocye;

import android.app.Activity;

/**
 * 事件监听器基类
 */
public abstract class AbstractEventListener {

    void dispatchPairEvent(String arg1, String arg2) {};

    void dispatchSingleEvent(String arg) {
    }

    void dispatchActivityResumed(Activity activity) {
    }

    /**
     * Abstract and package-private, so only a subclass in this package can implement it.
     */
    abstract void dispatchPairUpdate(String arg1, String arg2);

    abstract void dispatchActivityPaused(Activity activity);

    void dispatchPairNotice(String arg1, String arg2) {
    }

    void dispatchTimedEvent(String arg, long time) {
    }

    void dispatchActivityCreated(Activity activity) {
    }

    void dispatchSingleNotice(String arg) {
    }

    abstract void dispatchCodedEvent(String tag, int code);

    void dispatchActivityDestroyed(Activity activity) {

    }

    void dispatchSingleAlert(String arg) {
    }
}
