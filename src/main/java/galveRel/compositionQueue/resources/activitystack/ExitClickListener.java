/*
 * Positive-button handler for MessageHelper.showExitDialog: it closes the dialog, then calls
 * ActivityStack.exitApp with the stored flag, where true finishes activities and removes their
 * tasks, and false also kills the app's processes.
 */
package galveRel.compositionQueue.resources.activitystack;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MessageHelper owner;
    final Context context;
    final boolean exit;

    ExitClickListener(MessageHelper owner, Context context, boolean exit) {
        this.owner = owner;
        this.context = context;
        this.exit = exit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.getInstance().exitApp(context, exit);
    }

}
