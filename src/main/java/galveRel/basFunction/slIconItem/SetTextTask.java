package galveRel.basFunction.slIconItem;

import android.widget.EditText;

/** Puts the given text into the dialog's input field. */
class SetTextTask implements Runnable {
    final String text;

    SetTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        if (funPers.inputView != null) {
            ((EditText) funPers.inputView).setText(text);
        }
    }
}
