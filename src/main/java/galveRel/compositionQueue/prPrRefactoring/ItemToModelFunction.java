package galveRel.compositionQueue.prPrRefactoring;

/** The name the placements use for a {@link ScoreConfig} (reads a module's value). */
public class ItemToModelFunction extends ScoreConfig {
}
