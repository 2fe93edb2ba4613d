package galveRel.compositionQueue.prPrRefactoring;

/** Another name of the placement entry points {@link buFlChain}. */
class AdChain extends buFlChain {
}
