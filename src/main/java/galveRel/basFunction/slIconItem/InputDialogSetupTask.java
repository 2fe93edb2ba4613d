/*
 * Runnable that gives the shared funPers dialog builder a single-line text field as its view, and
 * creates that field only once.
 */
package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import android.widget.EditText;

import galveRel.compositionQueue.device.envcheck.AppLogger;

class InputDialogSetupTask implements Runnable {
    InputDialogSetupTask() {
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        // The null check stops repeated runs from replacing an existing input view; prepareDialog
        // is always called first, before the builder is used.
        if (funPers.inputView == null) {
            AppLogger.logDebug(funPers.class.getName(), StringDecoder.INPUT_STATE_IDLE((byte) 68, new byte[]{}, new byte[]{}));
            funPers.inputView = new EditText(flexibilityCo.getActivity());
            ((EditText) funPers.inputView).setSingleLine(true);
            funPers.dialogBuilder.setView(funPers.inputView);
        }
    }
}
