package app.ads.banner;

/**
 * A module's weight (clicks) in the ranking and the ads it was handed (impressions). Sorted with the module furthest
 * below its share of the weight first. The code also calls it ScoreEntry.
 */
public class AdStatistic implements Comparable<AdStatistic> {
    private final String name;
    private int clicks;
    private int impressions;
    private boolean shown;
    private double rate;
    private double score;

    public AdStatistic(String name, int clicks) {
        this.name = name;
        this.clicks = clicks;
    }

    public String getName() {
        return name;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getImpressions() {
        return impressions;
    }

    public void incrementImpressions() {
        impressions++;
    }

    public void markShown() {
        shown = true;
    }

    public boolean isEnabled() {
        return shown;
    }

    // Share of the weight
    public void computeRate(double clickSum) {
        rate = clickSum > 0 ? clicks / clickSum : 0;
    }

    // Share of the impressions
    public void computeScore(double impressionSum) {
        score = impressionSum > 0 ? impressions / impressionSum : 0;
    }

    public void reset() {
        impressions = 0;
        shown = false;
    }

    @Override
    public int compareTo(AdStatistic other) {
        return Double.compare(score - rate, other.score - other.rate);
    }

    @Override
    public String toString() {
        return name + ":" + clicks + "/" + impressions;
    }
}
