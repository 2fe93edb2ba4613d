package galveRel.compositionQueue.prPrRefactoring;

/** The name the rewarded show uses for a {@link ScoreConfig} (reads a module's value). */
class MetricProvider extends ScoreConfig {
}
