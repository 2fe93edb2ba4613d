package galveRel.basFunction.slIconItem.nesEnclHyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;

import galveRel.basFunction.slIconItem.flexibilityCo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class progAssignTest {

    /** The splash goes over the game's root layout and creeps on until the game finishes it, which clears it. With
     *  no layout config (hidden keys) it is the placeholder background under the black frame layer. */
    @Test
    public void splashShownAndFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout root = new RelativeLayout(activity);
        activity.setContentView(root);
        flexibilityCo.setHostActivity(activity);
        flexibilityCo.setRootLayout(root);

        progAssign.returnMacro();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, root.getChildCount());
        RelativeLayout splash = (RelativeLayout) root.getChildAt(0);
        assertEquals(Color.DKGRAY, ((ColorDrawable) splash.getChildAt(0).getBackground()).getColor());
        assertEquals(Color.BLACK, ((ColorDrawable) root.getChildAt(1).getBackground()).getColor());
        assertTrue(progAssign.tracker.isRunning());

        progAssign.semanticsCle();
        ShadowLooper.idleMainLooper();
        assertEquals(0, root.getChildCount());
        assertFalse(progAssign.tracker.isRunning());
        flexibilityCo.setHostActivity(null);
        flexibilityCo.setRootLayout(null);
    }
}
