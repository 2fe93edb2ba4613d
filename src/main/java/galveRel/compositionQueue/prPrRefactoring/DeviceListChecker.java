/*
 * Only on network types INPUT_STATE_ONE or INPUT_STATE_IDLE, it fetches the emptyPlugins list and
 * calls getName on each entry in index order.
 */
package galveRel.compositionQueue.prPrRefactoring;

import java.util.ArrayList;

import app.ads.banner.AdStatistic;

/** 网络状态为 INPUT_STATE_ONE 或 INPUT_STATE_IDLE 时遍历 emptyPlugins 列表 */
class DeviceListChecker implements Runnable {

  @Override
  public void run() {
    if (endPriority.getNetworkType() == ConnectionState.INPUT_STATE_ONE || endPriority.getNetworkType() == ConnectionState.INPUT_STATE_IDLE) {
      ArrayList<AdStatistic> candidates = endPriority.emptyPlugins();

      // An empty list skips the loop.
      for (int i = 0 ; i < candidates.size(); i++) {
        candidates.get(i).getName();
      }


    }

  }
}
