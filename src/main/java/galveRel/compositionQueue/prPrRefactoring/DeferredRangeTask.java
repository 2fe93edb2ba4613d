package galveRel.compositionQueue.prPrRefactoring;

/** Runs {@code addToCenterLayout} of {@link buFlChain#controller} on the UI thread, placement and type made 0-based. */
class DeferredRangeTask implements Runnable {
    final int x, y, placement, type, width, height;
    final boolean top;

    DeferredRangeTask(int x, int y, boolean top, int placement, int type, int width, int height) {
        this.x = x;
        this.y = y;
        this.top = top;
        this.placement = placement;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        buFlChain.controller.addToCenterLayout(x, y, top, placement - 1, type - 1, width, height);
    }
}
