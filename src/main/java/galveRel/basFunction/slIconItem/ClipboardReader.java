package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.ClipboardManager;

class ClipboardReader implements Runnable {

    final Activity activity;

    ClipboardReader(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipboardManager clip = activity.getSystemService(ClipboardManager.class);
        CharSequence clipText = clip.hasPrimaryClip() ? clip.getPrimaryClip().getItemAt(0).getText() : "";
        String text = clipText != null ? clipText.toString() : "";
        flexibilityCo.dispatch(new SuspendTask(this, text));
    }

}
