/*
 * Runnable that, when run, calls AudioFocusHelper.encaAss with 3, then passes false to
 * taAssignmentCombo.setFlagSettings.
 */
package alleTix.procedureRefLoad.defaultRes;

class BatchResetTask implements Runnable {
    final AudioFocusListener gui;

    BatchResetTask(AudioFocusListener gui) {
        this.gui = gui;
    }

    @Override
    public void run() {
        AudioFocusHelper.encaAss(3);
        taAssignmentCombo.setFlagSettings(false);
    }
}
