package galveRel.compositionQueue.prPrRefactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RelativeLayout;

import java.time.Duration;

import app.ads.banner.BaseAdController;
import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class buFlChainTest {
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The game's activity, started as the launcher does, with the ad modules started by the config arriving and their
     * ad service up.
     */
    static Activity startModules() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        delegateDe.argumentIteRecu("{}");
        idle(2000);
        return activity;
    }

    // Placements the game positions load and show in the centre layout where they were put; the caps hold back a
    // full-screen show within the minimum interval of the last one, and an unknown type is never showable.
    @Test
    public void placementsShowWhereTheyWerePutAndCapsHoldTheNextShow() {
        startModules();
        buFlChain.debugLoaderDat();
        RelativeLayout center = BaseAdController.getCenterLayout();
        buFlChain.directoryCompRank(10, 20, true, 1, 1, 300, 250);
        buFlChain.directoryCompRank(0, 5, false, 2, 9, 320, 50);
        genericOperatingSplitter.debugLoaderDat();
        // the app's clock starts at 0 here: get past the minimum interval since the (never) last shown ad
        idle(31000);
        assertTrue(buFlChain.serObjeImmutable(1, 1));
        assertTrue(buFlChain.serObjeImmutable(2, 9));
        assertFalse(buFlChain.serObjeImmutable(1, 13));

        buFlChain.refeOpti(1, 1);
        idle(100);
        assertEquals(1, center.getChildCount());
        RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams) center.getChildAt(0).getLayoutParams();
        assertEquals(20, top.topMargin);
        assertEquals(300, top.width);

        buFlChain.refeOpti(2, 9);
        idle(100);
        assertEquals(1, center.getChildCount());
        assertTrue(buFlChain.serObjeImmutable(2, 9));

        idle(31000);
        buFlChain.refeOpti(2, 9);
        idle(100);
        assertEquals(2, center.getChildCount());
        RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams) center.getChildAt(1).getLayoutParams();
        assertEquals(5, bottom.bottomMargin);
        assertEquals(RelativeLayout.TRUE, bottom.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }
}
