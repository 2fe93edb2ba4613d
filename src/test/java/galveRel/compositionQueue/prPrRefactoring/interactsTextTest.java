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
    @Test
    public void rewardedIsReadyThenShown() {
        buFlChainTest.startModules();
        buFlChain.debugLoaderDat();
        RelativeLayout center = BaseAdController.getCenterLayout();
        assertFalse(interactsText.intBr());

        buFlChain.directoryCompRank(0, 0, true, 1, 3, -1, -1);
        idle(8000);
        assertTrue(interactsText.intBr());
        interactsText.queueDial();
        idle(100);
        assertEquals(1, center.getChildCount());
        assertFalse(interactsText.intBr());
    }
}
