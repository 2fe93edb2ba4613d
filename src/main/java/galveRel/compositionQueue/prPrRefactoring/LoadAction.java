package galveRel.compositionQueue.prPrRefactoring;

/** The name the rewarded show uses for a {@link NoOpSessionConsumer} (acts on the chosen module). */
class LoadAction extends NoOpSessionConsumer {
}
