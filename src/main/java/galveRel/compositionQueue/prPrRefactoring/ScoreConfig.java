package galveRel.compositionQueue.prPrRefactoring;

import java.util.function.Function;

import app.ads.banner.BaseAdController;

/**
 * Default base metric-configuration mapper: returns a fresh {@link Metric} with no
 * preconfigured state.
 */
public class ScoreConfig implements Function<BaseAdController, Metric> {
    @Override
    public Metric apply(BaseAdController module) {
        return new Metric();
    }
}
