package galveRel.compositionQueue.enumGa;

// Hands a failed consume or acknowledge to the game.
class ComConcurrentTask implements Runnable {
    final String message;
    final int code;

    ComConcurrentTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        poinParameterOve.comConcurrent(code, message);
    }
}
