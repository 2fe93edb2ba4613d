/*
 * Declares integer event codes and the callbacks a view event handler implements: receiving an
 * EventSink, handling touch and key events with a boolean result, and the attach, detach, release
 * and close lifecycle calls.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface ViewEventHandler {

    /**
     * Interface fields are implicitly public, static and final, so these compile-time constants
     * are inlined into the classes that use them, and changing a value requires recompiling those
     * classes.
     */
    static final int maxLength = 1020;


    static final int EVENT_DRAW = 1012;

    static final int EVENT_START = 1000;
    static final int EVENT_STOP = 1001;
    static final int EVENT_CREATE = 1000;
    static final int EVENT_DETACH = 1009;
    static final int EVENT_CUSTOM = 1022;

    static final int EVENT_TOUCH = 1002;
    static final int EVENT_KEY = 1003;

    static final int EVENT_PAUSE = 1004;
    static final int EVENT_RESUME = 1005;
    static final int EVENT_FOCUS = 1006;
    static final int EVENT_BLUR = 1007;
    static final int EVENT_ATTACH = 1008;
    static final int EVENT_LAYOUT = 1010;
    static final int EVENT_MEASURE = 1011;

    static final int EVENT_SCROLL = 1013;
    static final int EVENT_SCALE = 1014;
    static final int EVENT_FLING = 1015;
    static final int EVENT_LONG_PRESS = 1016;
    static final int EVENT_DOUBLE_TAP = 1017;
    static final int EVENT_SINGLE_TAP = 1018;
    static final int EVENT_HOVER = 1019;


    static final int EVENT_EXTRA = 1021;

    void setEventSink(EventSink sink);

    boolean onTouch(MotionEvent event);

    boolean onKey(KeyEvent key);

    void onRelease();

    void onAttach(Context context);

    void onDetach();

    void onClose();

}
