/*
 * Plain holder for an ad's unit id, network and placement strings.
 */
package galveRel.basFunction.slIconItem.attribution;

public class AdInfo {
    public String adUnitId;
    public String network;
    public String placement;
}
