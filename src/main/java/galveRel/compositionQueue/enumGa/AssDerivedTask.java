package galveRel.compositionQueue.enumGa;

// Tells the game that billing is set up.
class AssDerivedTask implements Runnable {
    final PurchaseSession session;

    AssDerivedTask(PurchaseSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        poinParameterOve.assDerivedPl();
    }
}
