package galveRel.basFunction.slIconItem;

import android.app.Application;

/** The lifecycle listener the engine bridge hands to flexibilityCo.setListener. */
public interface OverlayListener extends Application.ActivityLifecycleCallbacks {
}
