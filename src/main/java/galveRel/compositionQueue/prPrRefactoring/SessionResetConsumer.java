/*
 * Consumer that rebinds an ad controller to AdManager's current activity and sets its timeout to
 * zero seconds, optionally reporting a failure for its key.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import app.ads.banner.BaseAdController;

class SessionResetConsumer extends NoOpSessionConsumer {
    /**
     * When true, accept also passes the controller's key to interactsText.reportFailure.
     */
    final boolean notify;

    SessionResetConsumer(boolean notify) {
        this.notify = notify;
    }

    @Override
    public void accept(BaseAdController module) {
        AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), module.getAdKey() + StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -44));
        module.attachActivity(AdManager.currentActivity);
        module.setTimeoutSeconds(0.0d);
        if (this.notify) {
            interactsText.reportFailure(module.getAdKey());
        }
    }
}
