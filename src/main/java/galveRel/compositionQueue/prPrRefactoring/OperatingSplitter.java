package galveRel.compositionQueue.prPrRefactoring;

/** Another name of the queued show {@link genericOperatingSplitter}. */
class OperatingSplitter extends genericOperatingSplitter {
}
