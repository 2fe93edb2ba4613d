/*
 * Shows a native alert dialog from a message. The handler is tied to the main looper, so the
 * dialog is built on the UI thread whichever thread sends the message. Message codes other than 1
 * are ignored.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows the game's native alert (saveDisk): message 1 carries title and text as a NameValuePair. */
class MessageHandler extends Handler {
    final Activity activity;

    MessageHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a NameValuePair or the cast throws. The OK button has a null listener,
        // so pressing it only dismisses the dialog.
        if (msg.what == 1) {
            NameValuePair pair = (NameValuePair) msg.obj;
            new AlertDialog.Builder(activity).setTitle(pair.name).setMessage(pair.value)
                    .setPositiveButton(android.R.string.ok, null).create().show();
        }
    }
}
