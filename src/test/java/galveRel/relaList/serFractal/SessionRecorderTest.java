package galveRel.relaList.serFractal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;
import galveRel.basFunction.slIconItem.bvd2ocye.PairRecorder;
import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.compositionQueue.util.prefs.RemoteConfig;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONObject;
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

    // The game's pair and timed events are reported; a timed event never started reports -1 instead of failing.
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

    // Results recorded without an activity are kept in prefs, one record each, and replayed to the event
    // listeners (then cleared) when the recorder starts. The record's field names are hidden values (all ""), so in this
    // build a record keeps only its last field, the date, and the replay hands that on as scene and result.
    @Test
    public void offlineResultsReplayOnStart() throws Exception {
        flexibilityCo.setHostActivity(null);
        SessionRecorder.recordResult("level_3", "win");
        SessionRecorder.recordResult("level_4", "lose");
        assertEquals(2, new JSONObject(RemoteConfig.getString("", "")).getJSONArray("").length());
        PairRecorder listener = new PairRecorder();
        EventDispatcher.registerListener("test", listener);
        flexibilityCo.setHostActivity(activity);
        SessionRecorder.startWith(activity);
        ShadowLooper.idleMainLooper();
        String date = deCursorPop.getCurrentDate();
        assertEquals(Arrays.asList(date + " " + date, date + " " + date), listener.pairs);
        assertEquals("", RemoteConfig.getString("", ""));
    }
}
