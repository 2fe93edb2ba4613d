package galveRel.basFunction.slIconItem;

import android.content.DialogInterface;

/** The dialog's positive button: reports button 0 with the selected value. */
class ConfirmClickListener implements DialogInterface.OnClickListener {
    final PositiveDialogTask task;

    ConfirmClickListener(PositiveDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        funPers.sendDimensions(funPers.selectedIndex, 0);
    }
}
