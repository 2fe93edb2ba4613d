/*
 * A Robolectric shadow that replaces poinParameterOve's static methods and flexibilityCo's
 * nativeCompatibleArrow with recorders, so a test can run the game on the JVM and see what was
 * called. Each replacement passes its name and arguments to add, which appends one entry such as
 * "headerFla(a,b,c)" to the shared calls list. A test turns on both classes through
 * @Config(shadows = ...) and reads or prints calls afterwards.
 */
package galveRel.compositionQueue.enumGa;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Test shadow: records the calls poinParameterOve (and, in Bridge, flexibilityCo) make into the game (their native methods).
@Implements(poinParameterOve.class)
public class GameCalls {
    /**
     * A copy-on-write list, because calls may be recorded from other threads while the test reads
     * or prints the list; this class never clears it, so entries build up over a run.
     */
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    private static void add(String name, Object... args) {
        StringBuilder call = new StringBuilder(name).append('(');
        // Arguments are joined with commas and no spaces, and a null prints as "null", so
        // genericAs(3, "x") is stored as "genericAs(3,x)".
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? "," : "").append(args[i]);
        }
        calls.add(call.append(')').toString());
    }

    @Implementation protected static void debFacility() { add("debFacility"); }
    @Implementation protected static void gameRePrime() { add("gameRePrime"); }
    @Implementation protected static void assDerivedPl() { add("assDerivedPl"); }
    @Implementation protected static void headerFla(String a, String b, String c) { add("headerFla", a, b, c); }
    @Implementation protected static void overrideDr(String a, String b, String c, String d, String e) { add("overrideDr", a, b, c, d, e); }
    @Implementation protected static void popFu(String a, String b, String c, String d) { add("popFu", a, b, c, d); }
    @Implementation protected static void componentOverCrea(int code, String msg) { add("componentOverCrea", code, msg); }
    @Implementation protected static void genericAs(int code, String msg) { add("genericAs", code, msg); }
    @Implementation protected static void listScrEv(int code, String msg) { add("listScrEv", code, msg); }
    @Implementation protected static void batItemCombo(int code, String msg) { add("batItemCombo", code, msg); }
    @Implementation protected static void ordinaryImmu(int code, String msg) { add("ordinaryImmu", code, msg); }
    @Implementation protected static void comConcurrent(int code, String msg) { add("comConcurrent", code, msg); }

    @Implements(galveRel.basFunction.slIconItem.flexibilityCo.class)
    public static class Bridge {
        @Implementation protected static void nativeCompatibleArrow(String a, String b, int c) { add("nativeCompatibleArrow", a, b, c); }
    }
}
