/*
 * Runnable that checks how many ready ads a controller holds for one ad type and asks it to load
 * more when needed. It reads the type's AdQueues from getPool and checks the ready queue's size
 * against a rule that depends on the type. It then passes the request to onSizeChanged or onEvent,
 * depending on forceLoad and the controller's visible2. Any exception clears the type's flag
 * through setFlag and is logged.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.util.Collection;

class LoadPageTask implements Runnable {
    final BaseAdController controller;
    final int adType;
    /**
     * When true, the request goes to onEvent even while the controller's visible2 is false.
     */
    final boolean forceLoad;
    final int requestCode;
    final String extra;

    LoadPageTask(BaseAdController controller, int adType, boolean forceLoad, int requestCode, String extra) {
        this.controller = controller;
        this.adType = adType;
        this.forceLoad = forceLoad;
        this.requestCode = requestCode;
        this.extra = extra;
    }

    public void run() {
        try {
            AppLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), this.controller.getTagPrefix() + StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) 53) + this.adType);
            AdQueues pool = this.controller.getPool(this.adType);
            Collection readyQueue = pool.readyQueue;
            AppLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), this.controller.getTagPrefix() + StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) 53) + this.adType + StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) 53) + pool.readyQueue.size());
            // Types 3 to 5 are only refilled once their queue is empty.
            if (this.adType == 3 || this.adType == 4 || this.adType == 5) {
                if (readyQueue.isEmpty()) {
                    // Without forceLoad and while visible2 is false, the request goes to
                    // onSizeChanged instead of onEvent.
                    if (!this.forceLoad && !this.controller.visible2) {
                        this.controller.onSizeChanged(this.requestCode, this.adType);
                    } else {
                        this.controller.onEvent(this.requestCode, this.adType, this.extra);
                    }
                }

            } else if (readyQueue.size() < this.controller.getPriority(this.adType)) {
                AppLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), this.controller.getTagPrefix() + StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) 53) + this.adType);
                if (!this.forceLoad && !this.controller.visible2) {
                    this.controller.onSizeChanged(this.requestCode, this.adType);
                } else {
                    this.controller.onEvent(this.requestCode, this.adType, this.extra);
                }

            } else {
                AppLogger.logVerbose(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), this.controller.getTagPrefix() + StringDecoder.decodeFirst((byte) 53, new byte[0], new byte[0]));
            }
        } catch (Exception e) {
            // On any failure the type's flag is reset to false before the error is logged together
            // with the type and request code.
            this.controller.setFlag(this.adType, false);
            AppLogger.logError(StringDecoder.decode(new byte[0], (byte) 53, new byte[0]), StringDecoder.decode(new byte[0], (byte) 53, new byte[0]) + this.adType + StringDecoder.decode(new byte[0], (byte) 53, new byte[0]) + this.requestCode + "\n" + e.getMessage());
        }

    }
}
