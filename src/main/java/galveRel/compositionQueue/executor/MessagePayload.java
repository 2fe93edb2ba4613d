package galveRel.compositionQueue.executor;

/** A task and the values DispatchHandler hands back to it. */
class MessagePayload {
    final BackgroundTask task;
    final Object[] params;

    MessagePayload(BackgroundTask task, Object... params) {
        this.task = task;
        this.params = params;
    }
}
