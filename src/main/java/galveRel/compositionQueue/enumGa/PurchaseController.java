package galveRel.compositionQueue.enumGa;

// The billing facade (poinParameterOve) under the name PurchaseRestoreTask2 uses.
class PurchaseController extends poinParameterOve {
}
