/*
 * Exercises taAssignmentCombo's static bridge against a freshly started activity for each test.
 * Robolectric shadows stand in for the device services, and the tests check what the game can
 * read, store, play and trigger. The activity's lifecycle is driven through BridgeStart.controller
 * to show which behaviour follows pause and resume, and main-looper idling lets posted work land
 * before each assertion.
 */
package alleTix.procedureRefLoad.defaultRes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.view.WindowManager;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class taAssignmentComboTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set anew before each test by BridgeStart.start(), so every test sees a resumed, focused
     * activity.
     */
    private splitterHeaderOper activity;

    @Before
    public void start() throws Exception {
        activity = BridgeStart.start();
    }

    @Test
    public void givesDeviceAndAppInfo() {
        // The literal expectations are what this test environment reports. The model and sourceDir
        // are read from the environment rather than written in.
        assertEquals(35, taAssignmentCombo.busAtomChe());
        assertEquals(android.os.Build.MODEL, taAssignmentCombo.linEnumBandwidth());
        assertEquals("0.2", taAssignmentCombo.chApplCand());
        assertEquals("com.evvotor.royaldefense", taAssignmentCombo.seQualifierAssembly());
        assertEquals(160, taAssignmentCombo.statementOperFor());
        assertEquals(0, taAssignmentCombo.foDeleFi());
        // Expected to be a four-element array of zeros.
        assertArrayEquals(new float[4], taAssignmentCombo.searchCus(), 0);
        assertEquals(activity.getApplicationInfo().sourceDir, taAssignmentCombo.statementBr());
        assertFalse(taAssignmentCombo.pollForm().isEmpty());
        assertTrue(taAssignmentCombo.isResumed());
        assertTrue(taAssignmentCombo.isDebugFlag());

        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // With Wi-Fi reported as connected the result is NETWORK_WIFI, and with no active network
        // it is NETWORK_NONE.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(taAssignmentCombo.NETWORK_WIFI, taAssignmentCombo.instantiationPlacPr());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(taAssignmentCombo.NETWORK_NONE, taAssignmentCombo.instantiationPlacPr());
    }

    /** The battery receiver listens while the game is resumed, not while paused. (Its action and extras are hidden
     *  names, so the level it reads stops there.) */
    @Test
    public void listensToTheBatteryWhileResumed() {
        // The receiver is registered straight after start() because the activity is resumed, and
        // pausing must unregister it.
        assertTrue(batteryReceiverRegistered());
        BridgeStart.controller.pause();
        BridgeStart.idle();
        assertFalse(batteryReceiverRegistered());
    }

    private boolean batteryReceiverRegistered() {
        // Scans every receiver registered on the application for a BatteryLevelReceiver instance.
        return shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(receiver -> receiver.broadcastReceiver instanceof BatteryLevelReceiver);
    }

    @Test
    public void keepsTheGamesPreferences() {
        // Each value type is written with its own setter, then read back with a default that
        // differs from the stored value, so returning the default would fail the check.
        taAssignmentCombo.equalInvokeSyn("name", "Ann");
        taAssignmentCombo.scrButt("level", 7);
        taAssignmentCombo.spSlotArch("speed", 1.5f);
        taAssignmentCombo.handBaseSlider("ratio", 0.25);
        taAssignmentCombo.moduleBusiImplementation("music", true);
        assertEquals("Ann", taAssignmentCombo.diOperator("name", ""));
        assertEquals(7, taAssignmentCombo.iniSt("level", 0));
        assertEquals(1.5f, taAssignmentCombo.iterForwardingLiteral("speed", 0), 0);
        assertEquals(0.25, taAssignmentCombo.foRandomIde("ratio", 0), 0);
        assertTrue(taAssignmentCombo.stacArgumentRv("music", false));
        // After imageRecMeta removes "name", reading it returns the passed default "none".
        taAssignmentCombo.imageRecMeta("name");
        assertEquals("none", taAssignmentCombo.diOperator("name", "none"));
        // After finishSession, the stored level is no longer returned, and the default -1 comes
        // back.
        taAssignmentCombo.finishSession();
        assertEquals(-1, taAssignmentCombo.iniSt("level", -1));
    }

    @Test
    public void readsTheSensors() throws Exception {
        // The sensors are added to the shadow manager before the three taAssignmentCombo calls, so
        // the manager already reports them when those calls run.
        ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        sensors.addSensor(accelerometer);
        sensors.addSensor(gyroscope);
        sensors.addSensor(rotation);
        taAssignmentCombo.bitDe(0.05f);
        taAssignmentCombo.cliBool();
        taAssignmentCombo.hasGa();
        send(sensors, accelerometer, 0.5f, 1f, 9.8f);
        send(sensors, gyroscope, 0.1f, 0.2f, 0.3f);
        // Accelerometer and gyroscope values are expected back unchanged, with zero tolerance.
        assertArrayEquals(new float[] {0.5f, 1f, 9.8f}, taAssignmentCombo.guarAssociativeArray(), 0);
        assertArrayEquals(new float[] {0.1f, 0.2f, 0.3f}, taAssignmentCombo.platMous(), 0);
        // The rotation vector (0, 0, sin 45°, cos 45°) is a 90° turn about z. For example, R[0][1]
        // = 2(xy − zw) = −1 and R[1][0] = 2(xy + zw) = 1, which gives the row-major matrix below.
        send(sensors, rotation, 0f, 0f, (float) Math.sin(Math.PI / 4), (float) Math.cos(Math.PI / 4));
        Method matrix = taAssignmentCombo.class.getDeclaredMethod("methEqu");
        matrix.setAccessible(true);
        assertArrayEquals(new float[] {0, -1, 0, 1, 0, 0, 0, 0, 1}, (float[]) matrix.invoke(null), 1e-5f);

        // After scDere, a new gyroscope event must leave the last reading in place, so listening
        // has stopped.
        taAssignmentCombo.scDere();
        send(sensors, gyroscope, 9f, 9f, 9f);
        assertArrayEquals(new float[] {0.1f, 0.2f, 0.3f}, taAssignmentCombo.platMous(), 0);
    }

    private static void send(ShadowSensorManager sensors, Sensor sensor, float... values) {
        // The built event is delivered to every listener registered for that sensor on the shadow
        // manager.
        SensorEvent e = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build();
        sensors.sendSensorEventToListeners(e, sensor);
    }

    @Test
    public void playsSoundsAndMusic() throws Exception {
        String hit = folder.newFile("hit.wav").getPath();
        // A sound file that exists gives a non-zero result, and a missing path gives 0.
        assertNotEquals(0, taAssignmentCombo.proCoInit(hit, false, 1f, 0f, 1f));
        assertEquals(0, taAssignmentCombo.proCoInit("sfx/absent.wav", false, 1f, 0f, 1f));
        taAssignmentCombo.supportIconSubr(0.3f);
        assertEquals(0.3f, taAssignmentCombo.innerRuntime(), 0);

        String theme = folder.newFile("theme.ogg").getPath();
        // ShadowMediaPlayer needs media info registered for a data source before it can play it.
        // Here it is a 60000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(theme), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A music path that does not exist leaves smarProEnd false.
        taAssignmentCombo.paParArgument(new File(folder.getRoot(), "absent.ogg").getPath(), true);
        assertFalse(taAssignmentCombo.smarProEnd());
        taAssignmentCombo.paParArgument(theme, true);
        assertTrue(taAssignmentCombo.constantMu());
        // Each pair of calls toggles the playing state checked by constantMu: haBinaryPara and
        // importExitPop, pauseAll and optionComponentBrace, and then the activity's own pause and
        // resume.
        taAssignmentCombo.haBinaryPara();
        assertFalse(taAssignmentCombo.constantMu());
        taAssignmentCombo.importExitPop();
        assertTrue(taAssignmentCombo.constantMu());
        taAssignmentCombo.pauseAll();
        assertFalse(taAssignmentCombo.constantMu());
        taAssignmentCombo.optionComponentBrace();
        assertTrue(taAssignmentCombo.constantMu());
        BridgeStart.controller.pause();
        assertFalse(taAssignmentCombo.constantMu());
        BridgeStart.controller.resume();
        assertTrue(taAssignmentCombo.constantMu());
        // The value set by raiseEntiBene is read back by taskConstructorCallback.
        taAssignmentCombo.raiseEntiBene(0.5f);
        assertEquals(0.5f, taAssignmentCombo.taskConstructorCallback(), 0);
        // After clipboardContextGe, both music checks are expected to be false.
        taAssignmentCombo.clipboardContextGe();
        assertFalse(taAssignmentCombo.constantMu());
        assertFalse(taAssignmentCombo.smarProEnd());
    }

    @Test
    public void followsAudioFocus() {
        // The listener is taken from the last audio focus request, which the started activity
        // made.
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(activity.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        // Loss and "transient loss, can duck" both clear audioFocus, and gain sets it again.
        // Idling between the steps lets any posted update land.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        BridgeStart.idle();
        assertFalse(taAssignmentCombo.audioFocus);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        BridgeStart.idle();
        assertTrue(taAssignmentCombo.audioFocus);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        BridgeStart.idle();
        assertFalse(taAssignmentCombo.audioFocus);
    }

    @Test
    public void vibratesCopiesOpensKeepsScreenOnAndQuits() {
        // 0.2 is expected to become a 200 ms vibration.
        taAssignmentCombo.assertProg(0.2f);
        assertEquals(200, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());

        taAssignmentCombo.efExPoly("CODE42");
        assertEquals("CODE42", activity.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());

        // Returns true and starts an activity whose data is the given URL.
        assertTrue(taAssignmentCombo.snapshotSourceIllinois("http://127.0.0.1/help"));
        assertEquals("http://127.0.0.1/help", shadowOf(activity).getNextStartedActivity().getDataString());

        taAssignmentCombo.solutionPixel(true);
        // solutionPixel(true) must set FLAG_KEEP_SCREEN_ON on the window, and solutionPixel(false)
        // must clear it again.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        taAssignmentCombo.solutionPixel(false);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        taAssignmentCombo.reClassCopy();
        // reClassCopy is expected to kill the current process, which ShadowProcess records rather
        // than performing.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void showsTheGamesAlert() throws Exception {
        // saveDisk is private, so it is invoked by reflection, and BridgeStart.call idles
        // afterwards so that the dialog is showing.
        BridgeStart.call(taAssignmentCombo.class, "saveDisk", new Class<?>[] {String.class, String.class},
                "Saved", "Your progress is safe");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Saved", shadowOf(dialog).getTitle().toString());
        assertEquals("Your progress is safe", shadowOf(dialog).getMessage().toString());
    }

    /** The game's frame rate is the period of the game view's frame refresh from its next resume on; none while paused. */
    @Test
    public void refreshesTheGameViewAtTheSetRate() throws Exception {
        // The rate is set while the activity is resumed, then a pause and resume follow. 50 frames
        // per second is 20 ms per frame, and at least 15 frames are required in one second.
        splitterHeaderOper.setTimerInterval(50);
        BridgeStart.controller.pause();
        BridgeStart.idle();
        BridgeStart.controller.resume();
        BridgeStart.idle();
        int fast = countFrames(1000);
        splitterHeaderOper.setTimerInterval(10);
        BridgeStart.controller.pause();
        BridgeStart.idle();
        // At most one frame may slip through during 300 ms of pause.
        assertTrue("frames while paused", countFrames(300) <= 1);
        BridgeStart.controller.resume();
        BridgeStart.idle();
        int slow = countFrames(2000);
        assertTrue(fast + " frames in 1 s at 50 fps", fast >= 15);
        // 10 frames per second is 100 ms per frame, so about 20 frames are due in two seconds. The
        // accepted range is 8 to 30.
        assertTrue(slow + " frames in 2 s at 10 fps", slow >= 8 && slow <= 30);
    }

    private int countFrames(long millis) throws InterruptedException {
        // Counting uses a real Thread.sleep rather than looper idling, so only render requests
        // made while real time passes are counted.
        int before = activity.getSurfaceView().renderRequests;
        Thread.sleep(millis);
        return activity.getSurfaceView().renderRequests - before;
    }
}
