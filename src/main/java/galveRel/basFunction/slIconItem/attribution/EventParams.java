/*
 * Mutable holder for one event's numeric amount, its descriptive text fields and an untyped value,
 * with no behavior.
 */
package galveRel.basFunction.slIconItem.attribution;

public class EventParams {

    public double amount;

    // Category
    public String category;
    // Action
    public String action;
    // Label
    public String label;
    // Value
    public Object value;
    // Detail
    public String detail;
}
