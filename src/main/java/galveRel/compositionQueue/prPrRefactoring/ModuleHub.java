package galveRel.compositionQueue.prPrRefactoring;

/** Another name of the ad hub {@link endPriority}. */
class ModuleHub extends endPriority {
}
