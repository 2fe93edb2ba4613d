package galveRel.basFunction.slIconItem.share;

/** Sets the pending share target on the main thread. */
class ScheduleTask implements Runnable {
    final String target;

    ScheduleTask(String target) {
        this.target = target;
    }

    @Override
    public void run() {
        ShareState.setPendingTarget(target);
    }
}
