package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


// Logs an error and passes its code and message on to the billing state.
class OrdinaryNotifier implements Runnable {
    final String message;
    final int code;

    OrdinaryNotifier(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.logError(StringDecoder.decode((byte)-74, new byte[]{}, new byte[] { }), StringDecoder.decode(new byte[]{}, new byte[] { }, (byte)-74) + message);
        BillingState.deliverError(code, message);
    }
}
