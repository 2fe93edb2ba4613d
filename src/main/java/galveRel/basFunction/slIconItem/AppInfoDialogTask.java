package galveRel.basFunction.slIconItem;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows an alert with a title, a message and one button that closes it ({@link DialogClickListener}). */
class AppInfoDialogTask implements Runnable {
    final String title;
    final String message;

    AppInfoDialogTask(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this))
                .show();
    }
}
