/*
 * Copies one fixed string to the system clipboard as plain text when run. The task is built with
 * an activity, whose system service supplies the clipboard.
 */
package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

class ClipboardCopyTask implements Runnable {
    final Activity activity;
    final String text;

    ClipboardCopyTask(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = this.activity.getSystemService(ClipboardManager.class);
        // A null label is passed, so the clip carries only the text.
        ClipData clip = ClipData.newPlainText(null, this.text);
        clipboard.setPrimaryClip(clip);
    }
}
