/*
 * Plain mutable record of seventeen values in three groups (action, input and style), with no
 * logic of its own. Each field is reached only through its own public getter and setter, which
 * store and return the value unchanged, with no validation and no rules linking one field to
 * another. Nothing synchronizes access, so an instance shared between threads needs outside
 * coordination.
 */
package app.ads.banner;

public class AdRecord {
    /**
     * Action-group strings. Each reads as null until its setter is called, and a null passed to a
     * setter is stored as given.
     */
    private String ACTION_STATE_ONE, ACTION_STATE_THREE, ACTION_STATE_FIVE, ACTION_STATE_FOUR;
    /**
     * Action-group double, 0.0 until set. Any double, including a negative value or NaN, is stored
     * unchanged.
     */
    private double ACTION_STATE_TWO;
    /**
     * Action-group int, 0 until set, so reading 0 cannot tell an unset record from an explicit
     * zero.
     */
    private int ACTION_STATE_IDLE;

    /**
     * Input-group strings, all null until their setters run.
     */
    private String INPUT_STATE_IDLE, INPUT_STATE_ONE, INPUT_STATE_TWO, INPUT_STATE_THREE, INPUT_STATE_FIVE;
    /**
     * Input-group long, 0 until set. An int passed to setInputStateFour widens to long without
     * loss.
     */
    private long INPUT_STATE_FOUR;
    /**
     * Input-group int, 0 until set.
     */
    private int INPUT_STATE_SIX;

    /**
     * Style-group strings, null until set. Each has one getter and one setter below.
     */
    private String STYLE_STATE_ONE, STYLE_STATE_TWO, STYLE_STATE_THREE, STYLE_STATE_IDLE;

    public void setActionStateFour(String value) {
        this.ACTION_STATE_FOUR = value;
    }

    public int getActionStateIdle() {
        return ACTION_STATE_IDLE;
    }

    public String getActionStateFive() {
        return ACTION_STATE_FIVE;
    }

    public void setStyleStateIdle(String value) {
        this.STYLE_STATE_IDLE = value;
    }

    public void setActionStateThree(String value) {
        this.ACTION_STATE_THREE = value;
    }

    public void setActionStateTwo(double value) {
        this.ACTION_STATE_TWO = value;
    }

    public void setInputStateOne(String value) {
        this.INPUT_STATE_ONE = value;
    }

    public int getInputStateSix() {
        return INPUT_STATE_SIX;
    }

    public void setInputStateFour(long l) {
        INPUT_STATE_FOUR = l;
    }

    public void setStyleStateOne(String s) {
        STYLE_STATE_ONE = s;
    }

    public String getActionStateOne() {
        return ACTION_STATE_ONE;
    }

    public String getStyleStateThree() {
        return STYLE_STATE_THREE;
    }

    public String getStyleStateIdle() {
        return STYLE_STATE_IDLE;
    }

    public String getActionStateFour() {
        return ACTION_STATE_FOUR;
    }

    public void setActionStateFive(String s) {
        ACTION_STATE_FIVE = s;
    }

    public void setInputStateSix(int i) {
        INPUT_STATE_SIX = i;
    }

    /**
     * Returns the stored double exactly as set, without rounding.
     */
    public double getActionStateTwo() {
        return ACTION_STATE_TWO;
    }

    public void setInputStateIdle(String s) {
        INPUT_STATE_IDLE = s;
    }

    public String getStyleStateOne() {
        return STYLE_STATE_ONE;
    }

    public void setInputStateThree(String s) {
        INPUT_STATE_THREE = s;
    }

    public void setStyleStateTwo(String s) {
        STYLE_STATE_TWO = s;
    }

    public void setStyleStateThree(String s) {
        STYLE_STATE_THREE = s;
    }

    public String getInputStateIdle() {
        return INPUT_STATE_IDLE;
    }

    public String getInputStateFive() {
        return INPUT_STATE_FIVE;
    }

    public String getInputStateTwo() {
        return INPUT_STATE_TWO;
    }

    public void setActionStateIdle(int value) {
        this.ACTION_STATE_IDLE = value;
    }

    public void setInputStateFive(String value) {
        this.INPUT_STATE_FIVE = value;
    }

    public String getActionStateThree() {
        return ACTION_STATE_THREE;
    }

    public String getInputStateThree() {
        return INPUT_STATE_THREE;
    }

    public String getStyleStateTwo() {
        return STYLE_STATE_TWO;
    }

    public void setInputStateTwo(String value) {
        this.INPUT_STATE_TWO = value;
    }

    public void setActionStateOne(String value) {
        this.ACTION_STATE_ONE = value;
    }

    /**
     * Returns the full long. A caller that narrows it to int loses the high bits for values
     * outside the int range.
     */
    public long getInputStateFour() {
        return INPUT_STATE_FOUR;
    }

    public String getInputStateOne() {
        return INPUT_STATE_ONE;
    }
}
