/*
 * Declares a final class that has no members and a private constructor, so it cannot be
 * instantiated from outside.
 */
package app.buildinfo;

public final class BuildInfoUtil {

    private BuildInfoUtil() { }
}
