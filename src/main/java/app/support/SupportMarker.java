/*
 * Declares an empty final class with no members, holding no state or behavior.
 */
package app.support;

public final class SupportMarker {
}
