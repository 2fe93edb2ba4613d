package alleTix.procedureRefLoad.defaultRes;

class GuiTextTask implements Runnable {
    final incrementGui gui;
    final String key;

    GuiTextTask(incrementGui gui, String key) {
        this.gui = gui;
        this.key = key;
    }

    @Override
    public void run() {
        incrementGui.dispatchText(key);
    }
}
