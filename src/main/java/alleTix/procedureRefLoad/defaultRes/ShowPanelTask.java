/*
 * Captures the six arguments for showing the input bar in final fields so they can be posted and
 * applied later. run passes them, unchanged and in the same order, to
 * InputSubmitPanel.instance.show.
 */
package alleTix.procedureRefLoad.defaultRes;

/** Shows the keyboard input bar with the game's text and options (InputSubmitPanel.blocQu). */
class ShowPanelTask implements Runnable {
    final String text;
    final int maxLength;
    final boolean secure;
    final boolean hold;
    final String confirmType;
    final String inputType;

    ShowPanelTask(String text, int maxLength, boolean secure, boolean hold, String confirmType, String inputType) {
        this.text = text;
        this.maxLength = maxLength;
        this.secure = secure;
        this.hold = hold;
        this.confirmType = confirmType;
        this.inputType = inputType;
    }

    @Override
    public void run() {
        // InputSubmitPanel.instance is read when run executes, not at construction, so it must be
        // set by then.
        InputSubmitPanel.instance.show(text, maxLength, secure, hold, confirmType, inputType);
    }
}
