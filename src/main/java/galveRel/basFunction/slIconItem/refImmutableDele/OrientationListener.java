/*
 * Declares a single no-argument callback for orientation changes.
 */
package galveRel.basFunction.slIconItem.refImmutableDele;

public interface OrientationListener {

    public void onOrientationChanged();
}
