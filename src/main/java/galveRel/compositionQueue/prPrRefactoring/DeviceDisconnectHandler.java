/*
 * Handles one module that is being dropped: it logs and raises an event with the module name,
 * releases it, zeroes its target zoom and, if configured, reports the failure.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.relaList.serFractal.derFile;

import app.ads.banner.BaseAdController;

/** 记录日志、释放模块并将目标缩放置0，按需通知 interactsText */
class DeviceDisconnectHandler extends NoOpSessionConsumer {
    /**
     * Fixed at construction, so one instance reports either every module it handles or none.
     */
    final boolean notifyUser;

    DeviceDisconnectHandler(boolean notifyUser) {
        this.notifyUser = notifyUser;
    }

    @Override
    public void accept(BaseAdController m) {
        AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), m.getDisplayName() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -44));
        derFile.raiseFlaCa(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -44), m.getDisplayName());
        // The name has already been used for the log and the event, so nothing here depends on the
        // module after it is released.
        m.forceRelease();
        m.setTargetZoom(0.0);

        if (notifyUser) {
            interactsText.reportFailure(m.getDisplayName());
        }

    }
}
