package galveRel.basFunction.slIconItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

/** The game's calls on flexibilityCo, with the host activity handed over as the engine bridge does. */
@RunWith(RobolectricTestRunner.class)
public class flexibilityCoTest {
    private Activity activity;
    private final List<Runnable> gameThread = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        flexibilityCo.setHostActivity(activity);
        flexibilityCo.setDispatcher(gameThread::add);
    }

    @After
    public void tearDown() {
        flexibilityCo.setHostActivity(null);
        flexibilityCo.setDispatcher(null);
    }

    /** Each form of postNativeCall queues one task for the game thread, which hands the values to the natives. */
    @Test
    public void postNativeCallQueuesTasksForTheGameThread() {
        flexibilityCo.postNativeCall("level_start");
        flexibilityCo.postNativeCall("url", "sdk");
        flexibilityCo.postNativeCall("sel", "path", 2);
        assertEquals(3, gameThread.size());
        InitializeTask first = (InitializeTask) gameThread.get(0);
        assertEquals("level_start", first.name);
        assertEquals(0, first.code);
        assertTrue(gameThread.get(1) instanceof RobustnessTask);
        assertEquals(2, ((NativeArrowTask) gameThread.get(2)).code);
        for (Runnable task : gameThread) {
            task.run();
        }
    }

    /** The alert shows title and message; its button closes it and tells the listener. */
    @Test
    public void alertShowsAndItsButtonCloses() {
        boolean[] closed = {false};
        deCursorPop.idProvider = () -> closed[0] = true;
        flexibilityCo.showAlert("Offline", "Check the network");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Offline", shadowOf(dialog).getTitle().toString());
        assertEquals("Check the network", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(closed[0]);
        deCursorPop.idProvider = null;
    }

    /** Pauses and buzzes recorded by symbolStreamDi make the looping pattern; a single buzz and cancel work too. */
    @Test
    public void vibrationPatternFromTheCalls() {
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        flexibilityCo.eventOnl(1);
        ShadowLooper.idleMainLooper();
        assertEquals(200, vibrator.getMilliseconds());

        flexibilityCo.symbolStreamDi(100, 200);
        flexibilityCo.symbolStreamDi(300, 400);
        flexibilityCo.flashPackageQueue(true);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new long[]{0, 200, 300, 400, 100, 0}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
        assertTrue(vibrator.isVibrating());

        flexibilityCo.resolutionIde();
        ShadowLooper.idleMainLooper();
        assertFalse(vibrator.isVibrating());
    }

    /** Copy puts the text on the clipboard; read hands it (or "" when empty) to the game thread. */
    @Test
    public void clipboardCopyAndRead() {
        assertTrue(flexibilityCo.callModelingFlu());
        ShadowLooper.idleMainLooper();
        assertEquals("", ((SuspendTask) gameThread.get(0)).text);

        assertTrue(flexibilityCo.projFlu("code-42"));
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        flexibilityCo.callModelingFlu();
        ShadowLooper.idleMainLooper();
        assertEquals("code-42", ((SuspendTask) gameThread.get(1)).text);
    }

    /** Links open in a viewer, actions start their activity, files go out through a chooser; no host, no link. */
    @Test
    public void linksActionsAndChooser() {
        assertTrue(flexibilityCo.openUri("http://127.0.0.1/news"));
        assertEquals(Uri.parse("http://127.0.0.1/news"), shadowOf(activity).getNextStartedActivity().getData());

        assertTrue(flexibilityCo.opScrollPol("http://127.0.0.1/help"));
        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/help", view.getDataString());

        flexibilityCo.statCon("android.settings.SETTINGS");
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        flexibilityCo.gameHard(new String[]{"/a.png", "/b.png"}, "image/png", "Replay");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        flexibilityCo.setHostActivity(null);
        assertFalse(flexibilityCo.openUri("http://127.0.0.1/news"));
    }

    /** The fade-out time the game sets is the one the overlay's fade-out runs for; removal without an image is a no-op. */
    @Test
    public void overlayFadeOutUsesTheGivenTime() {
        FrameLayout layout = new FrameLayout(activity);
        TextView text = new TextView(activity);
        layout.addView(text);
        flexibilityCo.setDurations(800, 120);
        flexibilityCo.fadeOutView(layout, text);
        assertEquals(120, text.getAnimation().getDuration());
        flexibilityCo.removeOverlay(layout);
        assertEquals(1, layout.getChildCount());
        flexibilityCo.setDurations(3000, 500);
    }
}
