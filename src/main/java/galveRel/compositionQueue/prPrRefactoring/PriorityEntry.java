package galveRel.compositionQueue.prPrRefactoring;

/** The name the rewarded show uses for a {@link ScoreRegistration} (a candidate of the bidding). */
class PriorityEntry extends ScoreRegistration {
}
