package galveRel.compositionQueue.prPrRefactoring;

import static galveRel.compositionQueue.prPrRefactoring.buFlChainTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads.banner.BaseAdController;
import app.ads.banner.MaxAdController;
import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigReloadHandlerTest {
    // Formats the game starts before it hands in the config run once the config brings the modules up: the banner
    // overlay gets the module's banner and the rewarded load loads
    @Test
    public void formatsStartedBeforeTheConfigRunOnceTheModulesAreUp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        DelayedLoader.debugLoaderDat();
        interactsText.debugLoaderDat();
        genericOperatingSplitter.debugLoaderDat();
        idle(100);
        assertTrue(endPriority.modules.isEmpty());

        delegateDe.argumentIteRecu("{}");
        idle(8000);
        assertTrue(endPriority.modules.containsKey(MaxAdController.NAME));
        assertEquals(1, BaseAdController.getRightLayout().getChildCount());
        assertTrue(interactsText.intBr());
    }
}
