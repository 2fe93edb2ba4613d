/*
 * Checks the splash against a real MainActivity under Robolectric: the activity is set up so that
 * flexibilityCo offers a root layout, progAssign.returnMacro must hang its tracker's content
 * layout directly under that root, and progAssign.semanticsCle must leave the root with no
 * children at all.
 */
package galveRel.basFunction.slIconItem.nesEnclHyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.compositionQueue.enumGa.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class progAssignTest {

    /** The game's splash call puts the splash on the game's top layer; the game's finish call clears that layer. */
    @Test
    public void splashShownOverTheGameAndFinished() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout top = flexibilityCo.getRootLayout();

        progAssign.returnMacro();
        // Advancing the main looper's clock by a second, not only idling it, also runs work posted
        // with a delay before the parent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(top, progAssign.tracker.getContentLayout().getParent());

        progAssign.semanticsCle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, top.getChildCount());
    }
}
