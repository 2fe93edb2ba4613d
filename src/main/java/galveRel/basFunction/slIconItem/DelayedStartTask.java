package galveRel.basFunction.slIconItem;

import bytestrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.resources.activitystack.ActivityStack;
import galveRel.compositionQueue.device.envcheck.LogUtil;

class DelayedStartTask implements Runnable {
    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            LogUtil.logError(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 20),
                    e.getMessage()
            );
        }
        ActivityStack.getInstance().exitApp(null, RemoteConfig.shouldExit());
    }
}
