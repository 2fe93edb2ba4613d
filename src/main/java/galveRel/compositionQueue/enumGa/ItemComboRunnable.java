package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.DebugLog;

class ItemComboRunnable implements Runnable {
    final String message;
    final int position;
    
    ItemComboRunnable(String msg, int pos) {
        this.message = msg;
        this.position = pos;
    }

    @Override
    public void run() {
        DebugLog.debug(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}) + this.message);
        BillingConnection.batItemCombo(this.position, this.message);
    }
}
