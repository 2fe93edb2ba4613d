/*
 * Integer codes for input and action states. Input states run from 1 to 7 and action states from
 * 10 to 11, so no input code equals an action code.
 */
package galveRel.basFunction.slIconItem.raiseFlaCa;

public class StateConstants {

    // 当前输入状态
    public final static int INPUT_STATE_IDLE = 0x00000001;
    public final static int INPUT_STATE_ONE = 0x00000002;
    public final static int INPUT_STATE_TWO = 0x00000003;
    public final static int INPUT_STATE_THREE = 0x00000004;
    public final static int INPUT_STATE_FOUR = 0x00000005;
    public final static int INPUT_STATE_FIVE = 0x00000006;
    public final static int INPUT_STATE_SIX = 0x00000007;

    // 当前执行状态
    public final static int ACTION_STATE_IDLE = 0x0000000A;
    public final static int ACTION_STATE_ONE = 0x0000000B;
}
