package alleTix.procedureRefLoad.defaultRes;

/** UI runnable that passes an index and two coordinates to the source's delegate. */
class PositionTask implements Runnable {
  final sourceData source;
  final int index;
  final float x;
  final float y;

  PositionTask(sourceData source, int index, float x, float y) {
    this.source = source;
    this.index = index;
    this.x = x;
    this.y = y;
  }

  @Override
  public void run() {
    source.delegate.setPosition(index, x, y);
  }
}
