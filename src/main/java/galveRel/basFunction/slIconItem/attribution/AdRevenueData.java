/*
 * Mutable record of one ad revenue amount with its currency, format, network and unit id.
 */
package galveRel.basFunction.slIconItem.attribution;

public class AdRevenueData {
    public String adFormat;
    public String adUnitId;
    public String currency;
    public String network;
    public double revenue;
}
