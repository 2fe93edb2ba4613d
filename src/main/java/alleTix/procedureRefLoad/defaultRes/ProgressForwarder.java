/*
 * Forwards each size change to the laser's callbacks by posting a SizeChangeTask with the new
 * width and height, rather than handling it inline.
 */
package alleTix.procedureRefLoad.defaultRes;

class ProgressForwarder implements SizeChangeListener {
  final suspBoLaser laser;

  ProgressForwarder(suspBoLaser laser) {
    this.laser = laser;
  }

  @Override
  public void onSizeChanged(int w, int h) {
    laser.callbacks.postToUi(new SizeChangeTask(laser, w, h));
  }
}
