/*
 * Neutral-button click handler: every click passes the current funPers.selectedIndex and 1 to
 * funPers.sendDimensions.
 */
package galveRel.basFunction.slIconItem;

import android.content.DialogInterface;

class DialogChoiceListener implements DialogInterface.OnClickListener {
    final NeutralDialogTask task;

    DialogChoiceListener(NeutralDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        funPers.sendDimensions(funPers.selectedIndex, 1);
    }
}
