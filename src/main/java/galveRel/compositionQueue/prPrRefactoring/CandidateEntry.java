package galveRel.compositionQueue.prPrRefactoring;

/** The name the full-screen placements use for a {@link ScoreRegistration} (a candidate of the bidding). */
public class CandidateEntry extends ScoreRegistration {
}
