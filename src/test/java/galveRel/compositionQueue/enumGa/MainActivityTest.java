/*
 * Drives MainActivity under Robolectric to check two things. First, BACK opens a confirm dialog:
 * its negative button keeps the activity and its positive button finishes it. Second, a result
 * delivered to the activity reaches listeners registered on taAssignmentCombo exactly once. Each
 * test starts the activity through started(), so posted startup work is done before any key or
 * result arrives.
 */
package galveRel.compositionQueue.enumGa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;
import galveRel.compositionQueue.resources.activitystack.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs MainActivity through setup() to the resumed state, then drains the main looper. Tasks
     * posted during startup only run when the looper idles, so without this a test could act on an
     * activity whose startup work has not run yet.
     */
    private static ActivityController<MainActivity> started() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        MainActivity activity = started().get();
        // Puts the activity on the shared ActivityStack so that the exit path, which finishes the
        // stacked activities, has this activity to finish.
        ActivityStack.getInstance().addActivity(activity);

        // A false result shows the BACK press is not reported as handled. The dialog it opens is
        // the latest one ShadowAlertDialog recorded.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles so any work the click posted has run before isShowing and isFinishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A second BACK builds a new dialog rather than reshowing the dismissed one, so the
        // positive button must be taken from this new one.
        assertNotSame(dialog, again);
        // The config turns the restart setting on (every hidden key reads "", so it is one entry): exitApp then
        // finishes the activities and keeps the process, where the default would end it.
        activity.getApplicationInfo().metaData = new Bundle();
        activity.getApplicationInfo().metaData.putString("", "true");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // the config (same key) has no say in the purchase check: BACK still asks
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // getLatestDialog now returns the dialog from this third press, and it shows even though
        // the activity is already finishing.
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void activityResultReachesTheEngineListenersOnce() {
        MainActivity activity = started().get();
        List<Integer> results = new ArrayList<>();
        // Records only the request code, so the one-element list checked below proves the listener
        // ran exactly once, and with code 7.
        taAssignmentCombo.addActivityResultListener((requestCode, resultCode, data) -> results.add(requestCode));

        activity.startActivityForResult(new Intent("pick"), 7);
        // receiveResult matches the pending startActivityForResult by its intent and delivers the
        // result to the activity with request code 7.
        shadowOf(activity).receiveResult(new Intent("pick"), Activity.RESULT_OK, new Intent());

        assertEquals(List.of(7), results);
    }
}
