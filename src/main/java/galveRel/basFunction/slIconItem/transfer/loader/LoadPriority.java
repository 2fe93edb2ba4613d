package galveRel.basFunction.slIconItem.transfer.loader;

public class LoadPriority {
    public static final int INPUT_STATE_FOUR = 4;
    public static final int INPUT_STATE_IDLE = 0;
    public static final int INPUT_STATE_ONE = 1;
    public static final int INPUT_STATE_THREE = 3;
    public static final int INPUT_STATE_TWO = 2;
}
