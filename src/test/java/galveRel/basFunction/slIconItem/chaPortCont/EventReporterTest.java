/*
 * Checks that starting the game activity records more than ten events in FirebaseAnalytics' events
 * list, and that one back-key press adds exactly one more.
 */
package galveRel.basFunction.slIconItem.chaPortCont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    // The start's step trace reaches Firebase Analytics; the back key reports one step more.
    @Test
    public void startTraceAndBackKey() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(activity);
        // The count after setup is the baseline, because the test fixes only that the start sends
        // more than ten events.
        int steps = firebase.events.size();
        assertTrue(steps > 10);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One ACTION_DOWN of the back key makes exactly one added event.
        assertEquals(steps + 1, firebase.events.size());
    }
}
