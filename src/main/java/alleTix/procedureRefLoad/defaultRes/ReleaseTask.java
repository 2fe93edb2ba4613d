package alleTix.procedureRefLoad.defaultRes;

/** Runnable that triggers a release on the source's delegate. */
class ReleaseTask implements Runnable {
  final sourceData source;

  ReleaseTask(sourceData source) {
    this.source = source;
  }

  @Override
  public void run() {
    source.delegate.release();
  }
}
