package alleTix.procedureRefLoad.defaultRes;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's action key confirms the input bar as its confirm button does. */
class InputActionListener implements TextView.OnEditorActionListener {
    final InputLineEdit edit;

    InputActionListener(InputLineEdit edit) {
        this.edit = edit;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        new InputClickListener(edit.panel).onClick(view);
        return true;
    }
}
