/*
 * When run, sets the flag setting to true, then calls native encaAss with status 0.
 */
package alleTix.procedureRefLoad.defaultRes;

class EnableAudioTask implements Runnable {
  @Override
  public void run() {
    taAssignmentCombo.setFlagSettings(true);
    AudioFocusHelper.encaAss(0);
  }
}
