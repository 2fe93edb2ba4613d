/*
 * Holds a peak and a current value as boxed Doubles, so setters accept null and getters can then
 * return it. ScaleMapper fills both from a module ratio.
 */
package galveRel.compositionQueue.prPrRefactoring;

/// 保存峰值和当前值，初始均为 -1
public class Metric {
//  [字段]
  private Double peak, current;

//  [构造方法]
  public Metric() { current = peak = -1d; }

//  [Setter]
  public void setCurrent(Double current) { this.current = current; }
  public void setPeak(Double peak) { this.peak = peak; }

//  [Getter]
  public Double getPeak() { return peak; }
  public Double getCurrent() { return current; }

}
