package galveRel.compositionQueue.prPrRefactoring;

import static galveRel.compositionQueue.prPrRefactoring.buFlChainTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class interactsTextTest {
    // A rewarded ad placed by the game loads, is reported ready, and the show hands it to the player once.
    // The game's rewarded load prepares the placed rewarded ad without showing it; its show takes it, once.
    @Test
    public void rewardedIsLoadedThenShownOnce() {
        buFlChainTest.startModules();
        buFlChain.debugLoaderDat();
        RelativeLayout center = BaseAdController.getCenterLayout();
        assertFalse(interactsText.intBr());
        idle(5000);

        buFlChain.directoryCompRank(0, 0, true, 1, 3, -1, -1);
        interactsText.debugLoaderDat();
        idle(8000);
        assertTrue(interactsText.intBr());
        assertEquals(0, center.getChildCount());
        interactsText.queueDial();
        idle(100);
        assertEquals(1, center.getChildCount());
        assertFalse(interactsText.intBr());
    }
}
