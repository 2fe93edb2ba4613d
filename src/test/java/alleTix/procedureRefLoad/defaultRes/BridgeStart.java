/*
 * Starts the game's activity under Robolectric and calls the private static methods that the
 * game's native side calls, running the main looper after each step so that posted work finishes.
 * start() sets two static fields of taAssignmentCombo to null before the activity is built, then
 * creates, sets up and focuses the activity. call() finds a declared method by its exact parameter
 * types and invokes it with no receiver.
 */
package alleTix.procedureRefLoad.defaultRes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.time.Duration;

import galveRel.compositionQueue.enumGa.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the game's activity (MainActivity) as the launcher does and makes the game's calls into the bridge. */
final class BridgeStart {
    /**
     * Kept static so that tests can pause, resume or send key events to the same activity that
     * start() built.
     */
    static ActivityController<MainActivity> controller;

    static splitterHeaderOper start() throws Exception {
        for (String name : new String[] {"sensorHub", "deviceBridge"}) {
            java.lang.reflect.Field f = taAssignmentCombo.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // setup() moves the activity through create, start and resume, and
        // windowFocusChanged(true) then gives its window focus.
        controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
        splitterHeaderOper activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        // Ten seconds of simulated main-looper time runs work posted with delays up to that long,
        // not just work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** A private static the game's native side calls. */
    static void call(Class<?> type, String name, Class<?>[] types, Object... args) throws Exception {
        Method m = type.getDeclaredMethod(name, types);
        m.setAccessible(true);
        m.invoke(null, args);
        idle();
    }
}
