package galveRel.relaList.serFractal;

// Notes when a timed event started, for reportElapsed.
class TimestampWriteTask implements Runnable {
    final String key;

    TimestampWriteTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        SessionRecorder.timestamps.put(key, System.currentTimeMillis());
    }
}
