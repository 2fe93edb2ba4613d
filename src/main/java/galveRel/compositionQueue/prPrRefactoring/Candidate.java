package galveRel.compositionQueue.prPrRefactoring;

/** The name the queued show uses for a {@link ScoreRegistration} (a candidate of the bidding). */
class Candidate extends ScoreRegistration {
}
