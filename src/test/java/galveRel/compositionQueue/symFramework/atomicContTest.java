/*
 * Shows the shared popup controller's popup over the game's activity under Robolectric, runs the
 * main looper's pending tasks, then checks through the controller's popupWindow field that the
 * popup is showing and that clicking its close view dismisses it.
 */
package galveRel.compositionQueue.symFramework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.PopupWindow;

import com.evvotor.royaldefense.R;

import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class atomicContTest {
    // The popup from layout "popup" shows over the game's activity and its close button dismisses it.
    @Test
    public void popupShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DefaultPopupController.getInstance().onShowPopup(activity);
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow popup = DefaultPopupController.getInstance().popupWindow;
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        Button close = popup.getContentView().findViewById(R.id.close);
        // performClick calls the click listener at once, so the popup must be gone without another
        // looper idle.
        close.performClick();
        assertFalse(popup.isShowing());
    }
}
