package galveRel.compositionQueue.enumGa;

class FileCheckTask implements Runnable {

    final MainActivity activity;

    FileCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing in the tree shows which file this first startup task checks; it only holds the first place.
    }
}
