/*
 * Turns a module's ratio into a Metric. The current value always keeps the raw ratio, while the
 * peak is chosen by three cases checked in order.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import app.ads.banner.BaseAdController;

/** 将模块比率按系数缩放后写入Metric */
class ScaleMapper extends ScoreConfig {
  final float factor;

  ScaleMapper(float factor) { this.factor = factor; }


  @Override
  public Metric apply(BaseAdController m) {
    Metric c = new Metric();
    c.setPeak(m.getRatio());
    c.setCurrent(m.getRatio());
    // This prefix is logged for every module but only matters in the boost case below.
    String matchingPrefix = BaseAdController.prefixOf(m.getPlacement2());
    AppLogger.logVerbose(genericOperatingSplitter.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) -44, new byte[]{}) + matchingPrefix);

    // Because of the && order, the prefix is compared only when boosting is enabled and the ratio
    // is exactly zero; the result is a fixed peak of 9999.
    if (RemoteConfig.isBoostEnabled() && m.getRatio() == 0d && RemoteConfig.getBoostPrefix().equals(matchingPrefix)) {
      c.setPeak(9999d);
      return c;
    }

    // 避免负数相乘
    if (m.getRatio() < 0d) {
      // A negative ratio stays unscaled, for example -1 stays -1.
      c.setPeak(m.getRatio());
      return c;
    }

    // For example, ratio 0.5 with factor 2 gives peak 1.0, and an unboosted zero stays 0.
    c.setPeak(m.getRatio() * this.factor);
    
    return c;
  }
}
