/*
 * Holds one shared PurchaseDialog, created when INSTANCE is first read.
 */
package galveRel.compositionQueue.enumGa;

class PurchaseDialogHolder {
    static final PurchaseDialog INSTANCE = new PurchaseDialog();
}
