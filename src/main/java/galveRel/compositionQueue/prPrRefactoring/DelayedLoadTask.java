/*
 * Resets both DelayedLoader flags first, so refeOpti and anything it triggers see pending and
 * scheduled as false.
 */
package galveRel.compositionQueue.prPrRefactoring;

/** 清除等待标志并执行DelayedLoader.refeOpti */
class DelayedLoadTask implements Runnable {
  @Override
  public void run() {
    DelayedLoader.pending = false;
    DelayedLoader.scheduled = false;
    DelayedLoader.refeOpti();
  }
}
