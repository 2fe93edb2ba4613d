/* Stand-in for the AppLovin MAX ad service (not rebuilt): only the members the code calls. */
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat LEADER = new MaxAdFormat("LEADER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");
    public static final MaxAdFormat REWARDED_INTERSTITIAL = new MaxAdFormat("REWARDED_INTER");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");

    /**
     * Formats here carry only a label; AppLovin's also give a size and display name.
     */
    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
