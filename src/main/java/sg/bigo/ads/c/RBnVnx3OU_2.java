/*
 * Declares an empty final class with no members, holding no state or behavior.
 */
package sg.bigo.ads.c;

public final class RBnVnx3OU_2 {
}
