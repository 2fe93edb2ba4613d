package galveRel.relaList.serFractal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import galveRel.basFunction.slIconItem.attribution.AnalyticsHelper;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.compositionQueue.util.prefs.RemoteConfig;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SessionRecorderTest {
    private Activity activity;
    private FirebaseAnalytics firebase;

    @Before
    public void setUp() throws Exception {
        Field initialized = SessionRecorder.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    private String lastEvent() {
        return firebase.events.get(firebase.events.size() - 1);
    }

    // Job 6: the game's pair and timed events are reported; a timed event never started reports -1 instead of failing.
    @Test
    public void pairAndTimedEvents() {
        flexibilityCo.setHostActivity(activity);
        derFile.startWith(activity);
        derFile.raiseFlaCa("ad_shown", "banner");
        SessionRecorder.reportElapsed("wave_1");
        ShadowLooper.idleMainLooper();
        assertTrue(firebase.events.contains("ad_shown Bundle[{value=banner}]"));
        assertEquals("wave_1 Bundle[{value=-1}]", lastEvent());
        SessionRecorder.writeTimestamp("wave_2");
        SessionRecorder.reportElapsed("wave_2");
        ShadowLooper.idleMainLooper();
        assertTrue(lastEvent().startsWith("wave_2 Bundle[{value=") && !lastEvent().contains("-1"));
    }

    // Job 7: a result recorded without an activity is kept in prefs and replayed (and cleared) when the recorder starts.
    @Test
    public void offlineResultsReplayOnStart() {
        flexibilityCo.setHostActivity(null);
        SessionRecorder.recordResult("level_3", "win");
        assertTrue(RemoteConfig.getString("", "").contains("["));
        flexibilityCo.setHostActivity(activity);
        SessionRecorder.startWith(activity);
        assertEquals("", RemoteConfig.getString("", ""));
    }

    // Job 5: after the start and an ad, a purchase tag is counted and sent to Tenjin as a consented event; an empty tag is ignored.
    @Test
    public void purchaseTagMilestone() {
        flexibilityCo.setHostActivity(activity);
        AnalyticsHelper.connectSdk(activity);
        TenjinSDK sdk = TenjinSDK.getInstance(activity, "");
        UsageTracker.getInstance().recordAd();
        int before = sdk.events.size();
        UsageTracker.getInstance().recordTag("");
        assertEquals(before, sdk.events.size());
        UsageTracker.getInstance().recordTag("starter_pack");
        assertTrue(sdk.events.contains("event starter_pack"));
    }
}
