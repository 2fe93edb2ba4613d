package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import galveRel.compositionQueue.prPrRefactoring.Metric;
import galveRel.compositionQueue.prPrRefactoring.ScoreConfig;

import app.ads.banner.BaseAdController;

/**
 * Metric mapper that sets both the peak and the current value of the
 * {@link Metric} from the module's {@code sortByScore(7)}.
 */
class ItemWithRangeMapper extends ScoreConfig {
    @Override
    public Metric apply(BaseAdController module) {
        Metric configuration = new Metric();
        configuration.setPeak(module.sortByScore(7));
        configuration.setCurrent(module.sortByScore(7));
        return configuration;
    }
}
