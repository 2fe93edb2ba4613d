/*
 * Drives funPers the way the game does. A sequence of setter calls describes an alert with a
 * title, a message, three buttons and input text, and saveDisk shows it. Each button press then
 * queues a SendDimensionsTask on the list that plays the game thread, carrying the value given to
 * setValue and the button's index.
 */
package galveRel.basFunction.slIconItem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class funPersTest {

    /** The game builds the dialog call by call, shows it, reads the input; each button reports its number. */
    @Test
    public void dialogBuiltShownAndAnswered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Runnable> gameThread = new ArrayList<>();
        flexibilityCo.setHostActivity(activity);
        // The dispatcher collects tasks instead of running them, so the test decides when
        // game-thread work runs.
        flexibilityCo.setDispatcher(gameThread::add);

        funPers.updateTitle("Name");
        funPers.showMessage("Pick a name");
        funPers.showNotice("OK");
        funPers.showNeutral("Later");
        funPers.setupDialog("Cancel");
        funPers.showInfo("Hero");
        funPers.saveDisk();
        ShadowLooper.idleMainLooper();
        // 3 is the value that every button answer below has to carry back.
        funPers.setValue(3);
        gameThread.remove(0).run();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Name", shadowOf(dialog).getTitle().toString());
        assertEquals("Pick a name", shadowOf(dialog).getMessage().toString());
        // The input starts with the showInfo text and then follows edits made to the view.
        assertEquals("Hero", funPers.getInputText());
        ((EditText) funPers.inputView).setText("Knight");
        assertEquals("Knight", funPers.getInputText());

        // Positive, neutral and negative map to 0, 1 and 2, matching the buttons set by
        // showNotice, showNeutral and setupDialog.
        int[][] expected = {{DialogInterface.BUTTON_POSITIVE, 0}, {DialogInterface.BUTTON_NEUTRAL, 1}, {DialogInterface.BUTTON_NEGATIVE, 2}};
        for (int[] button : expected) {
            dialog.getButton(button[0]).performClick();
            ShadowLooper.idleMainLooper();
            // Each press queues one answer, and removing it leaves the next press's answer at
            // index 0.
            SendDimensionsTask answer = (SendDimensionsTask) gameThread.remove(0);
            assertEquals(3, answer.value);
            assertEquals(button[1], answer.button);
            answer.run();
        }

        funPers.resetInput(true);
        ShadowLooper.idleMainLooper();
        // Clearing the host activity and the dispatcher keeps this test's static state out of
        // other tests that use flexibilityCo.
        flexibilityCo.setHostActivity(null);
        flexibilityCo.setDispatcher(null);
    }
}
