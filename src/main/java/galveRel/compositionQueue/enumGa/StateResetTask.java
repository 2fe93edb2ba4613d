/*
 * Runs biAssignText.stopAll and then poinParameterOve.ping, in that order; run never uses the
 * stored MainActivity.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.prPrRefactoring.biAssignText;

class StateResetTask implements Runnable {

  final MainActivity activity;

  StateResetTask(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void run() {
    biAssignText.stopAll();
    poinParameterOve.ping();
  }
}
