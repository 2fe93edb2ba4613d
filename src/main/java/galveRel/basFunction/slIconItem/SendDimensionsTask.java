package galveRel.basFunction.slIconItem;

/** Hands the dialog's selected value and the button pressed to the game's native communicationTarg. */
class SendDimensionsTask implements Runnable {
    final int value;
    final int button;

    SendDimensionsTask(int value, int button) {
        this.value = value;
        this.button = button;
    }

    @Override
    public void run() {
        funPers.communicationTarg(this.value, this.button);
    }
}
