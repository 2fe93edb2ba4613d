package alleTix.procedureRefLoad.defaultRes;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** The input connection an edit box hands to the keyboard: the framework's own, set later through setTarget. */
class EditTextInputConnection extends InputConnectionWrapper {
    final EditText view;

    EditTextInputConnection(EditText view, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.view = view;
    }
}
