package galveRel.compositionQueue.prPrRefactoring;

import static galveRel.compositionQueue.prPrRefactoring.buFlChainTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchManagerTest {
    // The app-open ad of the game (landscape, as its manifest says): once a full-screen ad is loaded the manager is
    // available and its start shows it.
    @Test
    public void startShowsTheLoadedAdOnce() {
        Activity activity = buFlChainTest.startModules();
        buFlChain.debugLoaderDat();
        RelativeLayout center = BaseAdController.getCenterLayout();
        LaunchManager.getInstance().attach(activity);
        assertFalse(LaunchManager.isAvailable());

        buFlChain.directoryCompRank(0, 0, true, 1, 1, 300, 250);
        genericOperatingSplitter.debugLoaderDat();
        idle(8000);
        assertTrue(LaunchManager.isAvailable());
        LaunchManager.start();
        idle(100);
        assertEquals(1, center.getChildCount());
        assertFalse(LaunchManager.isAvailable());
    }
}
