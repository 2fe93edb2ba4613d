/*
 * Declares an empty final class with no members, holding no state or behavior.
 */
package app.converter;

public final class ConverterUtil {
}
