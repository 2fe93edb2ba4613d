/*
 * Runnable that, when run, calls AudioFocusHelper.encaAss with 0 and then
 * taAssignmentCombo.setFlagSettings with true, in that order.
 */
package alleTix.procedureRefLoad.defaultRes;

class ResetTask implements Runnable {

    final AudioFocusListener speechListener;

    ResetTask(AudioFocusListener speechListener) {
        this.speechListener = speechListener;
    }

    @Override
    public void run() {
        AudioFocusHelper.encaAss(0);
        taAssignmentCombo.setFlagSettings(true);
    }
}
