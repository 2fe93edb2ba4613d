package galveRel.compositionQueue.prPrRefactoring;

import static galveRel.compositionQueue.prPrRefactoring.buFlChainTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedLoaderTest {
    private static RelativeLayout.LayoutParams lastParams(RelativeLayout layout) {
        return (RelativeLayout.LayoutParams) layout.getChildAt(layout.getChildCount() - 1).getLayoutParams();
    }

    // The banner overlay shows a banner (a banner's size) at the top, its success stops the rotation, a new position
    // moves it down (the top one is taken away), and a rotation shows the next banner in its place.
    @Test
    public void bannerShowsInTheOverlayFollowsItsPositionAndRotatesInPlace() {
        buFlChainTest.startModules();
        DelayedLoader.debugLoaderDat();
        idle(8000);
        RelativeLayout overlay = BaseAdController.getRightLayout();
        assertEquals(1, overlay.getChildCount());
        assertEquals(RelativeLayout.TRUE, lastParams(overlay).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(320, overlay.getChildAt(0).getWidth());
        assertEquals(50, overlay.getChildAt(0).getHeight());
        assertTrue(TimerGate.stopped);

        DelayedLoader.assignIn();
        assertFalse(TimerGate.stopped);

        DelayedLoader.directoryCompRank(5, 0, false);
        idle(8000);
        assertEquals(1, overlay.getChildCount());
        assertEquals(RelativeLayout.TRUE, lastParams(overlay).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(5, lastParams(overlay).leftMargin);

        // the game's rotation (reload, reset the gate, rotate) puts the next banner in place of the shown one
        for (int i = 0; i < 2; i++) {
            View shown = overlay.getChildAt(0);
            DelayedLoader.temSuSupport();
            idle(2000);
            DelayedLoader.assignIn();
            DelayedLoader.refeOpti();
            idle(8000);
            assertEquals(1, overlay.getChildCount());
            assertNotSame(shown, overlay.getChildAt(0));
        }
    }
}
