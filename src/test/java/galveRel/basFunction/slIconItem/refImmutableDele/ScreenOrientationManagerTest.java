/*
 * Runs ScreenOrientationManager through flexibilityCo's lifecycle calls on a plain Robolectric
 * activity. Before onCreate, the activity's manifest entry is rewritten to landscape and an
 * accelerometer is added, so the starting orientation and the sensor have something to read.
 * Sensor events and looper time then simulate the device being turned. After that, the manager's
 * own request, auto-rotate, pending, saved-state and screen-size calls are checked. The pause,
 * destroy and reset calls at the end return the shared static state for later tests.
 */
package galveRel.basFunction.slIconItem.refImmutableDele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import galveRel.basFunction.slIconItem.flexibilityCo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ScreenOrientationManagerTest {

    /** A landscape game starts in landscape, turns to reverse landscape when the device is held that way for
     *  half a second, and goes where the game requests once it takes over. */
    @Test
    public void orientationOnCreateSensorAndRequest() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageManager pm = activity.getPackageManager();
        ActivityInfo info = pm.getActivityInfo(activity.getComponentName(), 0);
        info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // Writing the changed info back into the shadow package manager makes later lookups of
        // this activity report landscape.
        shadowOf(pm).addOrUpdateActivity(info);
        ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

        flexibilityCo.onCreate(activity, null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        flexibilityCo.onResume(activity);
        for (int i = 0; i < 2; i++) {
            // Full gravity on the negative x axis and none on y or z is the reading of a device
            // standing on its long edge, turned the opposite way from normal landscape.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{-9.8f, 0f, 0f}).build());
            ShadowLooper.idleMainLooper();
            // Each round advances 600 ms, more than the half second the pose must be held, and the
            // loop sends two such rounds.
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());

        ScreenOrientationManager.requestOrientation(false);
        ShadowLooper.idleMainLooper();
        // Once the game asks for portrait, the request must win over the sensor-chosen reverse
        // landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(ScreenOrientationManager.isDefaultLandscape());
        ScreenOrientationManager.setAutoRotate(true);
        ScreenOrientationManager.requestOrientation(true);
        assertTrue(ScreenOrientationManager.isPending());
        ScreenOrientationManager.restoreState(false, false);
        ScreenOrientationManager.updateScreenSize(1280, 720);
        assertEquals(1280, ScreenOrientationManager.getScreenWidth());
        assertFalse(ScreenOrientationManager.isRtl());

        flexibilityCo.onPause(activity);
        flexibilityCo.onDestroy(activity);
        ScreenOrientationManager.setAutoRotate(false);
        flexibilityCo.setHostActivity(null);
    }
}
