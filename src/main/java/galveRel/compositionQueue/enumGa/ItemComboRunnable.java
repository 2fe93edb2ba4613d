/*
 * Holds a message and a position fixed at construction. Running it logs the message and passes the
 * position and message to BillingConnection.batItemCombo, which lets a caller defer that call to a
 * queue or another thread.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


class ItemComboRunnable implements Runnable {
    final String message;
    final int position;
    
    ItemComboRunnable(String msg, int pos) {
        this.message = msg;
        this.position = pos;
    }

    @Override
    public void run() {
        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}) + this.message);
        BillingConnection.batItemCombo(this.position, this.message);
    }
}
