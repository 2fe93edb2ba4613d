package galveRel.compositionQueue.prPrRefactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.banner.BaseAdController;
import app.ads.banner.MaxAdController;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class biAssignTextTest {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Job 6: the activity's lifecycle steps reach the module: start preloads what was shown, destroy releases it
    @Test
    public void lifecycleStepsReachTheModules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout center = new RelativeLayout(activity);
        activity.setContentView(center);
        endPriority.modules.clear();
        endPriority.currentActivity = activity;
        biAssignText.initialize();
        BaseAdController module = endPriority.modules.get(MaxAdController.NAME);
        idle(1500);
        module.attachToLayout(center, new RelativeLayout.LayoutParams(-1, -1), -1001, 0);
        module.requestAd(activity, -1001, 0, null);
        idle(600);
        assertEquals(1, center.getChildCount());

        biAssignText.restartAll();
        biAssignText.stopAll();
        biAssignText.resumeAll();
        assertTrue(biAssignText.isConnected(activity));
        idle(6000);
        assertEquals(1, module.getPool(0).readyQueue.size());
        assertEquals(1, center.getChildCount());

        biAssignText.suspendAll();
        assertTrue(AdSettings.getInstance().isSet(AdSettings.Flag.PAUSED));
        biAssignText.disconnect();
        idle(10);
        assertEquals(0, center.getChildCount());
        assertEquals(0, module.getPool(0).readyQueue.size());
    }
}
