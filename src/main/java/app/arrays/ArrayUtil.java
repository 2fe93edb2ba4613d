/*
 * Declares an empty final class with no members, holding no state or behavior.
 */
package app.arrays;

public final class ArrayUtil {
}
