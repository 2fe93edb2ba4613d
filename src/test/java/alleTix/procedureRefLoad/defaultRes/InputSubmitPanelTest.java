/*
 * Drives the input panel through the bridge call the game makes to show it. The text is trimmed to
 * the length limit, a delete key is routed through the activity, and the panel is confirmed and
 * closed. SHOW is the parameter list that blocQu is looked up by.
 */
package alleTix.procedureRefLoad.defaultRes;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputSubmitPanelTest {
    private static final Class<?>[] SHOW = {String.class, int.class, boolean.class, boolean.class, String.class, String.class};

    @Test
    public void showsTypesConfirmsAndHides() throws Exception {
        BridgeStart.start();
        // "Commander" with a limit of 5 is expected to show as "Comma", cut to five characters.
        BridgeStart.call(InputSubmitPanel.class, "blocQu", SHOW, "Commander", 5, false, false, "", "");
        InputLineEdit edit = InputSubmitPanel.instance.getContentView();
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals("Comma", edit.getText().toString());
        // keys pressed while the bar has focus reach it through the activity
        edit.requestFocus();
        edit.setSelection(5);
        // The cursor sits after the fifth character, so DEL removes the last one: "Comma" becomes
        // "Comm".
        BridgeStart.controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("Comm", edit.getText().toString());

        edit.setText("Ann");
        // With the fourth argument of the show call false, the DONE action is expected to hide the
        // bar.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        BridgeStart.idle();
        assertEquals(View.INVISIBLE, edit.getVisibility());
        InputSubmitPanel.hidePanel();

        // The fourth argument is now true, and the DONE action is expected to leave the bar
        // visible, so only the braCoDeclaration call hides it.
        BridgeStart.call(InputSubmitPanel.class, "blocQu", SHOW, "", 20, false, true, "", "");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        BridgeStart.idle();
        assertEquals(View.VISIBLE, edit.getVisibility());
        BridgeStart.call(InputSubmitPanel.class, "braCoDeclaration", new Class<?>[0]);
        assertEquals(View.INVISIBLE, edit.getVisibility());
    }
}
