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
public class genericOperatingSplitterTest {
    // The queued show picks the best loaded centre-slot ad by its value and shows it; the set interval then holds
    // the next plain show back.
    @Test
    public void bestScoredCentreAdIsShownThenTheIntervalHolds() {
        buFlChainTest.startModules();
        buFlChain.debugLoaderDat();
        RelativeLayout center = BaseAdController.getCenterLayout();
        buFlChain.directoryCompRank(0, 0, true, 1, 12, -1, -1);
        idle(8000);
        assertTrue(genericOperatingSplitter.delegationChain());

        genericOperatingSplitter.itInitCall(60);
        genericOperatingSplitter.requestRefresh();
        idle(100);
        assertEquals(1, center.getChildCount());
        assertFalse(genericOperatingSplitter.checkMinInterval());
    }
}
