/*
 * Waits about 1.5 seconds on the thread that runs it, then asks the ActivityStack singleton to
 * exit the app, passing the flag from RemoteConfig.shouldExit().
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.resources.activitystack.ActivityStack;

class DelayedStartTask implements Runnable {
    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            AppLogger.logError(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 20),
                    e.getMessage()
            );
        }
        ActivityStack.getInstance().exitApp(null, RemoteConfig.shouldExit());
    }
}
