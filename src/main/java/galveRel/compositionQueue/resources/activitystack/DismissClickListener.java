/*
 * Negative-button handler for MessageHelper.showExitDialog that only closes the dialog, so
 * choosing it leaves every activity and process running.
 */
package galveRel.compositionQueue.resources.activitystack;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final MessageHelper owner;

    DismissClickListener(MessageHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
