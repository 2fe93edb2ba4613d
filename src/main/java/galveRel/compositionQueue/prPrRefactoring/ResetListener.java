package galveRel.compositionQueue.prPrRefactoring;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.pointerConfiguration.ConfigListener;
import galveRel.compositionQueue.device.envcheck.LogUtil;

/** 配置变更监听器——收到回调后重置endPriority状态 */
class ResetListener implements ConfigListener {
  @Override
  public void onConfigChanged(String key) {
    LogUtil.logVerbose(StringDecoder.decodeByteFirst((byte) -88, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
    endPriority.resetState();
  }
}
