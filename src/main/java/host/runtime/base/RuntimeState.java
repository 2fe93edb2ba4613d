package host.runtime.base;

// The engine runtime's state holder; the Java side keeps no runtime state to reset.
public class RuntimeState {
    public static void reset() {
    }
}
