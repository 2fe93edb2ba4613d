package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import java.util.Arrays;
import java.util.Collection;

// The app config (deCursorPop) as attribution reads it, with the attribution's own config rules.
public class AppConfig extends deCursorPop {
    private static ValueListener valueListener;

    /** The event names the config lets through to attribution, comma-separated under their key. */
    public static Collection<String> getTags() {
        return Arrays.asList(resolveValue(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 44, new byte[]{})).split(","));
    }

    public static boolean isWithinDay(long now, long then) {
        return Math.abs(now - then) < 86400000L;
    }

    public static long getFirstLaunchTime() {
        return PopupGate.getFirstLaunchTime();
    }

    /** True in the first day after the first launch. */
    public static boolean isRecent() {
        return isWithinDay(System.currentTimeMillis(), getFirstLaunchTime());
    }

    public static void setValueListener(ValueListener listener) {
        valueListener = listener;
    }

    /** Hands a value the config took in to the listener attribution set, if it set one. */
    public static void notifyValue(String value) {
        if (valueListener != null) {
            valueListener.onValue(value);
        }
    }
}
