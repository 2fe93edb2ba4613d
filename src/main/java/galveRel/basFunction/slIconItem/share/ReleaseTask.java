package galveRel.basFunction.slIconItem.share;

/** Sets the share target on the main thread. */
class ReleaseTask implements Runnable {
    final String target;

    ReleaseTask(String target) {
        this.target = target;
    }

    @Override
    public void run() {
        ShareState.setShareTarget(target);
    }
}
