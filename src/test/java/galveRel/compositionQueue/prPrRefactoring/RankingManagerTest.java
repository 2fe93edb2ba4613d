package galveRel.compositionQueue.prPrRefactoring;

import static galveRel.compositionQueue.prPrRefactoring.buFlChainTest.idle;
import static org.junit.Assert.assertEquals;

import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;
import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingManagerTest {
    // In the ranked mediation mode the rewarded ad shows through the module's weight in the config the game hands in
    // (its hidden keys are "" in this build: "" names the mode, 1 = ranked); the show counts against the module and
    // its weight is kept for the next start.
    @Test
    public void rankedModeShowsByTheWeightFromTheConfig() {
        Robolectric.buildActivity(MainActivity.class).setup();
        delegateDe.argumentIteRecu("{\"\":1,\"max\":2}");
        idle(2000);
        buFlChain.debugLoaderDat();
        RelativeLayout center = BaseAdController.getCenterLayout();
        buFlChain.directoryCompRank(0, 0, true, 1, 3, -1, -1);
        interactsText.debugLoaderDat();
        idle(8000);
        interactsText.queueDial();
        idle(100);
        assertEquals(1, center.getChildCount());
        assertEquals("[max:2/1]", endPriority.getSecondaryPlugins().toString());
        assertEquals("[max:2/0]", new RankingManager().getCachedScores().toString());
    }
}
