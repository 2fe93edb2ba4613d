package galveRel.compositionQueue.enumGa;

// Holds the single exit dialog.
class PurchaseDialogHolder {
    static final PurchaseDialog INSTANCE = new PurchaseDialog();
}
