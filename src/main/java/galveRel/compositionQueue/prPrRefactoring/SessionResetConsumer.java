package galveRel.compositionQueue.prPrRefactoring;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.DebugLogger;

import app.ads.banner.base.BaseAdController;

class SessionResetConsumer extends NoOpSessionConsumer {
    final boolean notify;

    SessionResetConsumer(boolean notify) {
        this.notify = notify;
    }

    @Override
    public void accept(BaseAdController module) {
        DebugLogger.logVerbose(ActionScheduler.getLogTag(), module.getAdKey() + StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -44));
        module.attachActivity(AdManager.currentActivity);
        module.setTimeoutSeconds(0.0d);
        if (this.notify) {
            InteractHandler.reportFailure(module.getAdKey());
        }
    }
}
