package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.Logger;

class GamePrimeTask implements Runnable {

    @Override
    public void run() {
        Logger.logInfo(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}));
        BillingService.primeGame();
        Logger.logInfo(StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -74, new byte[]{}));
    }
}
