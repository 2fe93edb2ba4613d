/*
 * When run, passes its stored path to the native InputSubmitPanel.opeStreImpl.
 */
package alleTix.procedureRefLoad.defaultRes;

class OpenStreamTask implements Runnable {
  final InputSubmitPanel panel;
  final String path;

  OpenStreamTask(InputSubmitPanel panel, String path) {
    this.panel = panel;
    this.path = path;
  }

  @Override
  public void run() {
    InputSubmitPanel.opeStreImpl(path);
  }
}
