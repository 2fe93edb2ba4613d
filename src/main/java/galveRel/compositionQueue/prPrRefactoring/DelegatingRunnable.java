package galveRel.compositionQueue.prPrRefactoring;

// Delegates to the given ScoreOwner instance
class DelegatingRunnable implements Runnable {

    final ScoreOwner owner;

    DelegatingRunnable(ScoreOwner scoreOwner) {
        owner = scoreOwner;
    }

    @Override
    public void run() {
        owner.refreshScores();
    }
}
