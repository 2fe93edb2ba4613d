/*
 * Integer constants for a task's input state: idle as 0 and three numbered states, 1 to 3.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

public class TaskState {
  public static final int INPUT_STATE_IDLE = 0;
  public static final int INPUT_STATE_ONE = 1;
  public static final int INPUT_STATE_TWO = 2;
  public static final int INPUT_STATE_THREE = 3;
}
