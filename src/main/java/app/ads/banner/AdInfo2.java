package app.ads.banner;

/** The data of a shown ad, as MaxAdWrapper reads it. */
public interface AdInfo2 {
    String getAdReviewCreativeId();
    String getAdUnitId();
    String getCreativeId();
    String getDspId();
    String getDspName();
    String getFormatLabel();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    String getRevenuePrecision();
    int getWidth();
    int getHeight();
    long getRequestLatencyMillis();
    double getRevenue();
}
