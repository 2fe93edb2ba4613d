package alleTix.procedureRefLoad.defaultRes;

/** Hides the keyboard input bar (InputSubmitPanel.braCoDeclaration). */
class HidePanelTask implements Runnable {
    @Override
    public void run() {
        InputSubmitPanel.instance.hide();
    }
}
