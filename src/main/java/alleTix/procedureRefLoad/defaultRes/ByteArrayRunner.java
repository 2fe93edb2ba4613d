package alleTix.procedureRefLoad.defaultRes;

/** Hands text bytes sent by taAssignmentCombo.sendText to the game, on the game thread. */
class ByteArrayRunner implements Runnable {
    final byte[] bytes;

    ByteArrayRunner(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void run() {
        taAssignmentCombo.overFunctorTarget(bytes);
    }
}
