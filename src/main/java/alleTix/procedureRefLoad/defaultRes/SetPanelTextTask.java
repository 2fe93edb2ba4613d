package alleTix.procedureRefLoad.defaultRes;

/** Hands the confirmed text of the input bar to the game, on the game thread. */
class SetPanelTextTask implements Runnable {
    final InputSubmitPanel panel;
    final String text;

    SetPanelTextTask(InputSubmitPanel panel, String text) {
        this.panel = panel;
        this.text = text;
    }

    @Override
    public void run() {
        InputSubmitPanel.peContextExc(text);
    }
}
