package galveRel.compositionQueue.prPrRefactoring;

import static galveRel.compositionQueue.prPrRefactoring.buFlChainTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class genericOperatingSplitterTest {
    // The queued show picks the best loaded centre-slot ad by its value and shows it. The minimum interval the game
    // sets runs from when it is set: it holds a plain show back, not a forced one, and is over after its time.
    @Test
    public void bestScoredCentreAdIsShownAndTheSetIntervalHoldsPlainShows() {
        buFlChainTest.startModules();
        buFlChain.debugLoaderDat();
        RelativeLayout center = BaseAdController.getCenterLayout();
        buFlChain.directoryCompRank(0, 0, true, 1, 12, -1, -1);
        genericOperatingSplitter.debugLoaderDat();
        idle(8000);
        assertTrue(genericOperatingSplitter.delegationChain());

        genericOperatingSplitter.itInitCall(60);
        genericOperatingSplitter.refeOpti();
        idle(100);
        assertEquals(0, center.getChildCount());
        genericOperatingSplitter.requestRefresh();
        idle(100);
        assertEquals(1, center.getChildCount());
        idle(60000);
        assertTrue(genericOperatingSplitter.checkMinInterval());
    }
}
