/*
 * Makes one pass over all modules. Auto-refreshing modules that are not ready get a refresh after
 * the timeout. Any other module can trigger a periodic check, limited by a shared static counter.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import app.ads.banner.BaseAdController;

/** 检查各模块：未就绪的安排刷新，其余情况最多安排一次周期检查 */
class ConnectTask implements Runnable {
  final ScheduledChecker scheduledChecker;
  /**
   * Both values are passed on unchanged: timeout to each refresh, and timeout plus interval to the
   * periodic check.
   */
  final long timeout, interval;

  ConnectTask(ScheduledChecker checker, long timeout, long interval) {
    this.scheduledChecker = checker;
    this.timeout = timeout;
    this.interval = interval;
  }


  @Override
  public void run() {
    AppLogger.logVerbose(ScheduledChecker.getTag(), StringDecoder.decode(new byte[]{}, (byte) 5, new byte[]{}));
    boolean scheduled = false;
    for (BaseAdController m :  endPriority.modules.values()) {
      if (m.isAutoRefresh() && !m.isAdReady()) {
        m.setRefreshing(true);
        AppLogger.logVerbose(ScheduledChecker.getTag(), StringDecoder.decode(new byte[]{}, (byte) 5, new byte[]{}) + m.getDisplayName() + StringDecoder.decodeByteFirst((byte) 5, new byte[]{}, new byte[]{}));
        m.scheduleRefresh(this.timeout);
      } else {
        AppLogger.logVerbose(ScheduledChecker.getTag(), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 5) + m.getDisplayName());
        // The local flag allows at most one periodic check per run. For example, with the counter
        // at 29 and two such modules, the first schedules and raises it to 30; the second and all
        // later runs schedule nothing.
        if (!scheduled && ScheduledChecker.failureCount < 30) {
          this.scheduledChecker.schedulePeriodic(timeout, interval);
          ScheduledChecker.failureCount++;
          scheduled = true;
        }
      }
    }
  }
}
