package galveRel.compositionQueue.enumGa;

// Runnable that asks the owning activity to refresh itself
class RefreshRunnable implements Runnable {
    final MainActivity owner;
    RefreshRunnable(MainActivity owner) { this.owner = owner; }
    @Override
    public void run() { owner.refresh(); }
}
