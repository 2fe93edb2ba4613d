package galveRel.compositionQueue.prPrRefactoring;

/** Initializes the {@link LaunchManager} it was made for on the UI thread. */
class AttachTask implements Runnable {
    final LaunchManager owner;

    AttachTask(LaunchManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.initialize();
    }
}
