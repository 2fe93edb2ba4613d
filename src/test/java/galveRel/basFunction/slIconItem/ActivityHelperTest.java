package galveRel.basFunction.slIconItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

    /** The game's rate call asks for a review flow and launches it over the game's activity (the review stand-in logs
     *  the launch); without an activity nothing is asked. */
    @Test
    public void rateAppLaunchesTheReviewFlowOverTheGame() {
        ActivityHelper.rateApp(null);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("ReviewManager").isEmpty());

        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityHelper.rateApp(game);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("ReviewManager").size());
        String launch = ShadowLog.getLogsForTag("ReviewManager").get(0).msg;
        assertTrue(launch.endsWith(" over " + MainActivity.class.getName()));
    }
}
