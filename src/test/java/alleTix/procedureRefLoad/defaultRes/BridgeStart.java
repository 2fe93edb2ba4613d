package alleTix.procedureRefLoad.defaultRes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.time.Duration;

import org.robolectric.Robolectric;

/** Starts the game's activity as the launcher does and makes the game's calls into the bridge. */
final class BridgeStart {
    /** The engine bridge activity, as the game's own activity extends it. */
    public static class Host extends splitterHeaderOper {
    }

    static splitterHeaderOper start() throws Exception {
        for (String name : new String[] {"sensorHub", "deviceBridge"}) {
            java.lang.reflect.Field f = taAssignmentCombo.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        splitterHeaderOper activity = Robolectric.buildActivity(Host.class).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    static void idle() {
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
