package alleTix.procedureRefLoad.defaultRes;

/** Lays the frame out again after a layout pass while a relayout is pending. */
class RelayoutTask implements Runnable {
    final DelayedLayoutFrame frame;

    RelayoutTask(DelayedLayoutFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.requestLayout();
    }
}
