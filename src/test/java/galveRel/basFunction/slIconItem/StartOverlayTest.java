/*
 * Starts the game activity with the overlay's spinner mode switched on through application
 * meta-data and checks what the overlay holds while the config is pending. It then hands a config
 * to delegateDe and checks that the spinner has gone after three seconds of main-looper time, with
 * the activity still running.
 */
package galveRel.basFunction.slIconItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.compositionQueue.enumGa.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartOverlayTest {

    @Test
    public void spinnerOverlayStaysUntilTheConfigArrives() {
        // Every hidden key reads as "", so one meta-data entry under "" switches the overlay to its spinner mode.
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // The bundle is replaced before the activity is built, so the start reads this meta-data
        // during setup.
        info.metaData = new Bundle();
        info.metaData.putString("", "1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the tasks queued on the main looper puts the overlay in its spinner state before
        // the child counts are read.
        shadowOf(Looper.getMainLooper()).idle();

        // contentFrame (its views built once the spinner turned), the overlay's background and the spinner
        assertEquals(3, flexibilityCo.overlayLayout.getChildCount());
        assertSame(flexibilityCo.overlayLayout, flexibilityCo.animatedImage.getParent());
        // The first child is the content frame, which holds five views at this point.
        assertEquals(5, ((android.view.ViewGroup) flexibilityCo.overlayLayout.getChildAt(0)).getChildCount());

        // Delivering a config through argumentIteRecu ends the wait, and the overlay is expected
        // to shrink to a single child.
        delegateDe.argumentIteRecu("");
        // idleFor moves the looper clock three seconds ahead, so delayed tasks the overlay posted
        // get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(flexibilityCo.animatedImage);
        assertEquals(1, flexibilityCo.overlayLayout.getChildCount());
        // Dropping the overlay must not close the game.
        assertFalse(activity.isFinishing());
    }
}
