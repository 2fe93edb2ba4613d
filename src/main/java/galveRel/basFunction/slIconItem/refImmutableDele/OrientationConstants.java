/*
 * Declares an empty final class with no fields or methods.
 */
package galveRel.basFunction.slIconItem.refImmutableDele;

public final class OrientationConstants {
}
