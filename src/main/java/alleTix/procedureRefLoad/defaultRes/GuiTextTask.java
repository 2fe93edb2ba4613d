/*
 * Runnable that keeps a key string and, when run, passes it to the static
 * InputSubmitPanel.dispatchText.
 */
package alleTix.procedureRefLoad.defaultRes;

class GuiTextTask implements Runnable {
    final InputSubmitPanel gui;
    final String key;

    GuiTextTask(InputSubmitPanel gui, String key) {
        this.gui = gui;
        this.key = key;
    }

    @Override
    public void run() {
        InputSubmitPanel.dispatchText(key);
    }
}
