package galveRel.compositionQueue.enumGa;

// Hands a failed change of the product lists to the game.
class FailureTask implements Runnable {
    final String message;
    final int code;

    FailureTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        poinParameterOve.listScrEv(code, message);
    }
}
