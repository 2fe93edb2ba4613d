/*
 * Empty class with no fields or behaviour.
 */
package galveRel.basFunction.slIconItem.bean;

public class PlaceholderModel {}
