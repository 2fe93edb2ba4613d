package alleTix.procedureRefLoad.defaultRes;

/** Audio focus lost for a while: tells the game (state 2) and marks the focus as missing. */
class DelayedResetTask implements Runnable {
    final AudioFocusListener listener;

    DelayedResetTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AudioFocusHelper.encaAss(2);
        taAssignmentCombo.setFlagSettings(false);
    }
}
