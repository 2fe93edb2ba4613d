/*
 * Forwards the input bar's text to the game after every edit. Only afterTextChanged acts; the
 * other two callbacks are left empty.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.text.Editable;
import android.text.TextWatcher;

/** Passes each change of the input bar's text to the game. */
class TextChangeWatcher implements TextWatcher {
    final InputLineEdit edit;

    TextChangeWatcher(InputLineEdit edit) {
        this.edit = edit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString takes a snapshot, so later edits to the Editable do not alter the text already
        // passed on.
        edit.panel.postOpenStream(s.toString());
    }
}
