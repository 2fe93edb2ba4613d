/*
 * Declares one static native method. Calling it needs its native library loaded first, or it
 * throws UnsatisfiedLinkError.
 */
package galveRel.basFunction.slIconItem;

public class mostLiFunc {
    public static native void bitReGetter();
}
