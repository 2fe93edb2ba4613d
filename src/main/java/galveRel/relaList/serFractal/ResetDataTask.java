package galveRel.relaList.serFractal;

// Forgets the started timed events.
class ResetDataTask implements Runnable {
    @Override
    public void run() {
        SessionRecorder.timestamps.clear();
    }
}
