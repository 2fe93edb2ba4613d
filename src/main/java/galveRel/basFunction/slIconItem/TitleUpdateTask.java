/*
 * Runnable that carries one title string: it prepares the shared funPers dialog builder, logs the
 * title at debug level and sets it on the builder.
 */
package galveRel.basFunction.slIconItem;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.AppLogger;

class TitleUpdateTask implements Runnable {
    final String title;

    TitleUpdateTask(String str) {
        this.title = str;
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        AppLogger.logDebug(funPers.class.getName(), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 69, new byte[]{}) + this.title);
        funPers.dialogBuilder.setTitle(this.title);
    }
}
