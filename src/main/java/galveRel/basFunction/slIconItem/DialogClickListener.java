/*
 * Handles a dialog button press by dismissing the dialog, then telling deCursorPop.idProvider,
 * when one is set, that the dialog has closed.
 */
package galveRel.basFunction.slIconItem;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final AppInfoDialogTask host;

    DialogClickListener(AppInfoDialogTask appInfoDialogTask) {
        this.host = appInfoDialogTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The null check lets the dialog close even when no provider is registered.
        if (deCursorPop.idProvider != null) {
            deCursorPop.idProvider.onClose();
        }
    }
}
