package galveRel.basFunction.slIconItem;

/** Hands an event to the game's native braceResolveInitialize on the game thread. */
class InitializeTask implements Runnable {
    final String name;
    final int code;

    InitializeTask(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public void run() {
        flexibilityCo.braceResolveInitialize(this.name, this.code);
    }
}
