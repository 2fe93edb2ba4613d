/*
 * Plain holder of public fields for offset, duration, size and title, with no behavior.
 */
package galveRel.basFunction.slIconItem.nesEnclHyp;

public class StatusInfo {
    public int offset;
    public int duration;
    public int width, height;
    public String title;


}
