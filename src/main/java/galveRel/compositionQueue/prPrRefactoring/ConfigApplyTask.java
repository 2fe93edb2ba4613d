/*
 * Switches to fullscreen, then parses a memory reading for the current activity and logs any
 * failure, and finally refreshes the shared current activity and shows every qualifying module on
 * it. The memory reading uses the activity held before the refresh, so the two steps must stay in
 * this order.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;
import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.monitor.MemoryLogger;

import app.ads.banner.BaseAdController;

class ConfigApplyTask implements Runnable {
  @Override
  public void run() {
    flexibilityCo.setFullscreenFlag(true);

    try {

      // Element 1 must exist; a shorter or null result throws, is logged below, and the run still
      // continues.
      String memLog = MemoryLogger.readMemoryStats(endPriority.currentActivity)[1];
      if (memLog.indexOf(StringDecoder.decode(new byte[]{}, (byte) -109, new byte[]{})) != -1) {
        // 仅解析数值，解析失败时由下方 catch 记录
        Float.valueOf(memLog.replace(StringDecoder.decode(new byte[]{}, (byte) -109, new byte[]{}), ""));
      }
    } catch (Exception e) {
      AppLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) -109, new byte[]{}), e.getMessage());
    }

    // Every module call below receives this newly fetched activity.
    endPriority.currentActivity = (splitterHeaderOper) taAssignmentCombo.getActivity();

    for (BaseAdController m : endPriority.modules.values()) {
      // A module qualifies either by its own flag or, for all modules at once, when the network
      // type is INPUT_STATE_TWO.
      if (m.isEnabled4() || endPriority.getNetworkType() == ConnectionState.INPUT_STATE_TWO) {
        m.show3(endPriority.currentActivity);
        m.showAd2(endPriority.currentActivity);
        m.startAd(endPriority.currentActivity);
      }
    }

  }
}
