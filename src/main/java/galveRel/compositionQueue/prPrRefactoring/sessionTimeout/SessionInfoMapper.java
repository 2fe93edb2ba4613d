/*
 * Scores a module for the bidding by reading sortByScore(2) as its metric.
 */
package galveRel.compositionQueue.prPrRefactoring.sessionTimeout;

import galveRel.compositionQueue.prPrRefactoring.Metric;
import galveRel.compositionQueue.prPrRefactoring.ScoreConfig;

import app.ads.banner.BaseAdController;

/** Metric mapper: peak and current value from the module's {@code sortByScore(2)}. */
class SessionInfoMapper extends ScoreConfig {
    @Override
    public Metric apply(BaseAdController module) {
        Metric configuration = new Metric();
        // The peak is what CandidateSelector compares, and a peak below zero makes it skip this
        // module.
        configuration.setPeak(module.sortByScore(2));
        configuration.setCurrent(module.sortByScore(2));
        return configuration;
    }
}
