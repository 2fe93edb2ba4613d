package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.prPrRefactoring.TaskControl;

class StateResetTask implements Runnable {

  final MainActivity activity;

  StateResetTask(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void run() {
    TaskControl.stopAll();
    BillingService.ping();
  }
}
