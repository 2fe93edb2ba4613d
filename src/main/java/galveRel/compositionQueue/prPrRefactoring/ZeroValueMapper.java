/*
 * Builds a Metric with peak and current both set to the controller's load time. Peak is raised to
 * 9999 when shouldStartShowing holds, the load time is exactly 0, and the error message's prefix
 * equals the default key. For example, load time 0 with a matching prefix gives peak 9999 and
 * current 0.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import app.ads.banner.BaseAdController;

class ZeroValueMapper extends ScoreConfig {
    @Override
    public Metric apply(BaseAdController adController) {
        Metric scoring = new Metric();
        scoring.setPeak(adController.getLoadTime());
        scoring.setCurrent(adController.getLoadTime());
        String adErrorPrefix = BaseAdController.prefixOf(adController.getErrorMessage());
        AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decodeFirst((byte) -44, new byte[]{}, new byte[]{}) + adErrorPrefix);
        // equals is called on the default key, so a null prefix simply fails the match; any
        // nonzero load time keeps peak equal to it.
        if (RemoteConfig.shouldStartShowing() && adController.getLoadTime() == 0.0d && RemoteConfig.getDefaultKey().equals(adErrorPrefix)) {
            scoring.setPeak(9999.0d);
        }
        return scoring;
    }
}
