package galveRel.compositionQueue.prPrRefactoring;

import app.ads.banner.BaseAdController;

/** Metric mapper for the primary rewarded unit: peak and current value from the module's {@code sortByScore(2)}. */
class DefaultMetricProvider extends ScoreConfig {
    @Override
    public Metric apply(BaseAdController module) {
        Metric metric = new Metric();
        metric.setPeak(module.sortByScore(2));
        metric.setCurrent(module.sortByScore(2));
        return metric;
    }
}
