package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.util.concurrent.CountDownLatch;

// Starts the pending queries and waits for them on a separate thread
class ConnectionStarter implements Runnable {
    @Override
    public void run() {
        if (poinParameterOve.billingClient == null || !poinParameterOve.setupDone) {
            poinParameterOve.postResult(-1, StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}));
            poinParameterOve.connecting = false;
            return;
        }
        AppLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}));
        if (poinParameterOve.billingClient == null) {
            return;
        }
        int waitCount = 0;
        poinParameterOve.setupLatch = new CountDownLatch((poinParameterOve.ownedSkus.size() > 0 ? 1 : 0) + (poinParameterOve.pendingSkus.size() > 0 ? 1 : 0));
        if (poinParameterOve.ownedSkus.size() > 0) {
            poinParameterOve.queryHistory(poinParameterOve.hostActivity);
            waitCount = 1;
        } else {
            poinParameterOve.queryPending = true;
        }
        if (poinParameterOve.pendingSkus.size() > 0) {
            poinParameterOve.requestPurchaseHistory(poinParameterOve.hostActivity);
            waitCount++;
        } else {
            poinParameterOve.historyPending = true;
        }
        AppLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}) + waitCount);
        try {
            new Thread(new ConnectionWaitTask(this)).start();
        } catch (Exception e) {
            poinParameterOve.postResult(-1, e.getMessage());
            AppLogger.logError(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}), e.getMessage());
        }
    }
}
