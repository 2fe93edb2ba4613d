/*
 * Runnable created by ShareHelper.setFilePathAsync; when a Handler runs it, it stores the captured
 * path as the shared file path in ShareState and then logs it.
 */
package galveRel.basFunction.slIconItem.share;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class SetFilePathTask implements Runnable {
    final String path;

    SetFilePathTask(String str) {
        this.path = str;
    }

    @Override
    public void run() {
        ShareState.setFilePath(this.path);
        AppLogger.logDebug(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 108),
                StringDecoder.INPUT_STATE_IDLE((byte) 108, new byte[]{}, new byte[]{}) + this.path);
    }
}
