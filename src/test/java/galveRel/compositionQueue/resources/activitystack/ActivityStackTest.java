package galveRel.compositionQueue.resources.activitystack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.security.Permission;

import galveRel.compositionQueue.enumGa.MainActivity;

import org.robolectric.annotation.internal.DoNotInstrument;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    private final ActivityStack stack = ActivityStack.getInstance();

    @After
    public void tearDown() {
        System.setSecurityManager(null);
        stack.finishAll();
    }

    // The exit dialog's exit button keeps the process: every activity the app started (the stack holds each one
    // created) is finished and the stack emptied.
    @Test
    public void exitDialogFinishesAndRemovesEveryActivity() {
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(2, stack.getActivityCount());

        MessageHelper.getInstance().showExitDialog(second, true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertEquals(0, stack.getActivityCount());
        stack.finishCurrent(); // nothing left to finish
    }

    // Without keeping the process: activities finished, listeners told, then the process exits with status 0.
    @Test
    public void exitWithoutKeepingTheProcessNotifiesAndExits() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final boolean[] notified = {false};
        stack.addListener(() -> notified[0] = true);
        NoExit guard = new NoExit();
        System.setSecurityManager(guard);
        try {
            stack.exitApp(activity, false);
        } catch (SecurityException expected) {
            // the second exit, from the catch after the first was refused
        }
        System.setSecurityManager(null);

        assertTrue(activity.isFinishing());
        assertTrue(notified[0]);
        assertEquals(0, guard.status);
    }

    /** Refuses System.exit and keeps the first status asked for. */
    @DoNotInstrument
    static class NoExit extends SecurityManager {
        int status = -2;

        @Override
        public void checkExit(int code) {
            if (status == -2) {
                status = code;
            }
            throw new SecurityException();
        }

        @Override
        public void checkPermission(Permission perm) {
        }
    }
}
