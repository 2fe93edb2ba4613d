/*
 * Ignores the key it receives: each change notification logs a verbose entry and then resets the
 * whole endPriority state.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.pointerConfiguration.ConfigListener;

/** 配置变更监听器——收到回调后重置endPriority状态 */
class ResetListener implements ConfigListener {
  @Override
  public void onConfigChanged(String key) {
    AppLogger.logVerbose(StringDecoder.decodeByteFirst((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
    endPriority.resetState();
  }
}
