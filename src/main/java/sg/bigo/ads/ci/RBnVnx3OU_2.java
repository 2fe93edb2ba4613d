/*
 * Declares an empty final class with no members, holding no state or behavior.
 */
package sg.bigo.ads.ci;

public final class RBnVnx3OU_2 {
}
