package galveRel.compositionQueue.prPrRefactoring;

/** Another name of the queued show {@link genericOperatingSplitter}. */
class DisplayScheduler extends genericOperatingSplitter {
}
