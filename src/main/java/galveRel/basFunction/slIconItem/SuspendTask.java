package galveRel.basFunction.slIconItem;

/** Hands the clipboard text read by {@link ClipboardReader} to the game's native debuSuspendCommon. */
class SuspendTask implements Runnable {
    final ClipboardReader reader;
    final String text;

    SuspendTask(ClipboardReader reader, String text) {
        this.reader = reader;
        this.text = text;
    }

    @Override
    public void run() {
        flexibilityCo.debuSuspendCommon(this.text);
    }
}
