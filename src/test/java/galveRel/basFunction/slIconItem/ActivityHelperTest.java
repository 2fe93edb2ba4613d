package galveRel.basFunction.slIconItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

    /** Rate app asks for a review flow and launches it over the game; without an activity nothing is asked. */
    @Test
    public void rateAppLaunchesTheReviewFlow() {
        ActivityHelper.rateApp(null);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("ReviewManager").isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHelper.rateApp(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("ReviewManager").size());
        assertTrue(ShadowLog.getLogsForTag("ReviewManager").get(0).msg.contains(activity.getPackageName()));
    }
}
