/*
 * Holds only a private static field set to its own qualified name.
 */
package galveRel.compositionQueue.prPrRefactoring;

public class xireblo08 {
  private static String className = "galveRel.compositionQueue.prPrRefactoring.xireblo08";

}
