/*
 * Checks that MainActivity's lifecycle reaches the ad module the config brings up. After pause and
 * stop the PAUSED flag is set. After restart and resume it clears, the module's ready pool is
 * refilled and the shown ad stays. Destroy empties both the layout and the pool.
 */
package galveRel.compositionQueue.prPrRefactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;
import app.ads.banner.MaxAdController;
import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.compositionQueue.enumGa.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class biAssignTextTest {

    /**
     * idleFor moves the main looper's clock forward, so tasks delayed up to millis run without
     * real waiting.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // MainActivity's own lifecycle steps reach the module: away and back refills what was shown, destroy
    // releases it
    @Test
    public void lifecycleStepsReachTheModules() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        // Handing in the config starts the modules. Giving it 1.5 s of looper time lets them come
        // up before the module is looked up by name.
        delegateDe.argumentIteRecu("{\"ads\":1}");
        idle(1500);
        BaseAdController module = endPriority.modules.get(MaxAdController.NAME);
        RelativeLayout center = new RelativeLayout(controller.get());
        // The center layout fills the content view and gives the module's ad a place to appear.
        // One child after 600 ms shows the ad was shown.
        controller.get().addContentView(center, new RelativeLayout.LayoutParams(-1, -1));
        module.attachToLayout(center, new RelativeLayout.LayoutParams(-1, -1), -1001, 0);
        module.requestAd(controller.get(), -1001, 0, null);
        idle(600);
        assertEquals(1, center.getChildCount());

        controller.pause().stop();
        idle(10);
        assertTrue(AdSettings.getInstance().isSet(AdSettings.Flag.PAUSED));
        controller.restart().resume();
        // Six seconds of looper time lets the refill load, leaving one ad ready in pool 0 while
        // the shown view stays.
        idle(6000);
        assertFalse(AdSettings.getInstance().isSet(AdSettings.Flag.PAUSED));
        assertEquals(1, module.getPool(0).readyQueue.size());
        assertEquals(1, center.getChildCount());

        controller.pause().stop().destroy();
        idle(10);
        // Destroy removes the shown ad from the layout and empties the ready queue.
        assertEquals(0, center.getChildCount());
        assertEquals(0, module.getPool(0).readyQueue.size());
    }
}
