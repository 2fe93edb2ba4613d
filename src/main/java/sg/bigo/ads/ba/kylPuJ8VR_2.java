/*
 * Declares an empty final class with no members, holding no state or behavior.
 */
package sg.bigo.ads.ba;

public final class kylPuJ8VR_2 {
}
