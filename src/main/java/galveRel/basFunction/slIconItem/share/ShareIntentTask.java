/*
 * Runs on the main looper after launchShare and turns the values in ShareState into a share
 * chooser started from ShareHelper.activity. After starting the chooser it records the time and
 * sets pendingShare, which onShareComplete reads. On any exception it only logs and leaves
 * pendingShare unchanged.
 */
package galveRel.basFunction.slIconItem.share;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;


class ShareIntentTask implements Runnable {
    @Override
    public void run() {
        String shareText = ShareState.getText();
        // getFilePath substitutes a default when the stored path is empty, so this value can be
        // non-empty even if no path was set.
        String shareFile = ShareState.getFilePath();
        String sharePic = ShareState.getImagePath();

        AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108),
                StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108) + shareText + StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 108, new byte[]{}) + shareFile + StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108) + sharePic);
        try {
            final Intent shareIntent = new Intent(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108));

            if (!TextUtils.isEmpty(shareText)) {
                shareIntent.setType(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108));
                shareIntent.putExtra(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108), shareText);
            }
            // Each setType replaces the previous one, so a file overrides the text type, and an
            // image (via setDataAndType below) overrides both.
            if (!TextUtils.isEmpty(shareFile)) {
                shareIntent.setType(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108));
                shareIntent.putExtra(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 108, new byte[]{}), shareFile);
            }

            // A null or empty image path resolves to null, so the image block is skipped.
            Uri imageUri = ShareHelper.resolveShareUri(ShareHelper.activity, sharePic);
            if (imageUri != null) {
                shareIntent.setDataAndType(imageUri, StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 108, new byte[]{}));
                shareIntent.putExtra(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108), imageUri);
                // The read grant lets the receiving app open the FileProvider URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            Intent chooser = Intent.createChooser(shareIntent, null);
            ShareHelper.activity.startActivity(chooser);
            ShareHelper.lastShareTime = System.currentTimeMillis();
            ShareHelper.pendingShare = true;
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 108, new byte[]{}) + e.getMessage());
        }
    }
}
