/*
 * Checks three static calls on splitterHeaderOper. pairMenDirective places mUnityPlayer inside
 * unityLayout and shows it, placForAssign hides both views, and setTimerInterval turns frames per
 * second into timerDelay.
 */
package alleTix.procedureRefLoad.defaultRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityViewTest {
    @Test
    public void showsAndUnloadsTheUnityViewAndSetsTheFrameInterval() throws Exception {
        BridgeStart.start();
        splitterHeaderOper host = splitterHeaderOper.instance;
        splitterHeaderOper.pairMenDirective();
        BridgeStart.idle();
        assertSame(host.unityLayout, host.mUnityPlayer.getParent());
        assertEquals(View.VISIBLE, host.mUnityPlayer.getVisibility());

        splitterHeaderOper.placForAssign();
        BridgeStart.idle();
        assertEquals(View.GONE, host.mUnityPlayer.getVisibility());
        assertEquals(View.GONE, host.unityLayout.getVisibility());

        // 30 frames per second is 1000 / 30 = 33.3 ms per frame, which is expected as 33 after
        // truncation.
        splitterHeaderOper.setTimerInterval(30f);
        BridgeStart.idle();
        assertEquals(33, splitterHeaderOper.timerDelay);
    }
}
