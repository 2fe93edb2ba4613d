/*
 * Copies a string to the system clipboard as plain text when run, getting the clipboard service
 * from the activity that taAssignmentCombo returns.
 */
package alleTix.procedureRefLoad.defaultRes;

import ByteStrings.StringDecoder;

import android.content.ClipData;
import android.content.ClipboardManager;

/** UI runnable that copies the given text to the system clipboard. */
class ClipboardCopyTask implements Runnable {
  final String text;

  ClipboardCopyTask(String text) {
    this.text = text;
  }

  @Override
  public void run() {
    ClipboardManager clipboard = taAssignmentCombo.getActivity().getSystemService(ClipboardManager.class);
    // The first argument is the clip's label; the copied content is the stored text.
    ClipData clip = ClipData.newPlainText(StringDecoder.decodeByteMiddle(new byte[] {}, (byte) -55, new byte[] {}), text);
    clipboard.setPrimaryClip(clip);
  }
}
