package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

/**
 * Shows the loaded ad unless the remote flags suppress this request code; otherwise logs the skip.
 */
class ConditionalDispatchTask implements Runnable {
    final AdRequestTask requestTask;

    ConditionalDispatchTask(AdRequestTask task) {
        this.requestTask = task;
    }

    @Override
    public void run() {
        BaseAdController c = requestTask.controller;
        skip: {
            if (RemoteConfig.isPrimaryEnabled() || c.visible2) {
                int code = requestTask.code;
                if (code == 0 || code == 8 || code == 10) {
                    break skip;
                }
            }
            if ((!RemoteConfig.isSecondaryEnabled() || requestTask.code != 1)
                    && (!RemoteConfig.isTertiaryEnabled() || requestTask.code != 11)
                    && (!RemoteConfig.isQuaternaryEnabled() || !BaseAdController.isRetryCode(requestTask.code))) {
                if (!RemoteConfig.isQuinaryEnabled()) {
                    c.showLoadedAd(requestTask.index, requestTask.code, requestTask.url,
                            requestTask.description, requestTask.label);
                    return;
                }
                int code = requestTask.code;
                if (code != 3 && code != 4 && code != 5) {
                    c.showLoadedAd(requestTask.index, requestTask.code, requestTask.url,
                            requestTask.description, requestTask.label);
                    return;
                }
            }
        }
        AppLogger.logVerbose(StringDecoder.decodeB(new byte[]{}, (byte) 0x91, new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) 0x91, new byte[]{}));
    }
}
