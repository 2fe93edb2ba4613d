package alleTix.procedureRefLoad.defaultRes;

class BatchResetTask implements Runnable {
    final BatchGui gui;

    BatchResetTask(BatchGui gui) {
        this.gui = gui;
    }

    @Override
    public void run() {
        BatchState.setMode(3);
        taAssignmentCombo.setFlagSettings(false);
    }
}
