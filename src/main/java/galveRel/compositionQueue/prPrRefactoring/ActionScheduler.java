package galveRel.compositionQueue.prPrRefactoring;

/** Another name of the queued show {@link genericOperatingSplitter}. */
class ActionScheduler extends genericOperatingSplitter {
}
