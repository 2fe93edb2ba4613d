package galveRel.compositionQueue.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The background task the image loader's tasks extend: doInBackground runs on a pool thread, its result comes back
 * on the thread that created the task (DispatchHandler), posted by CancelAwareFuture also when the work is cancelled.
 */
public abstract class BackgroundTask<Params, Progress, Result> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(new DefaultThreadFactory());

    final AtomicBoolean taskInvoked = new AtomicBoolean();
    private final DispatchHandler handler = new DispatchHandler();
    private Params[] params;
    private final CancelAwareFuture future = new CancelAwareFuture(this, () -> {
        taskInvoked.set(true);
        return postResult(doInBackground(params));
    });

    protected abstract Result doInBackground(Params... params);

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final BackgroundTask<Params, Progress, Result> execute(Params... params) {
        this.params = params;
        EXECUTOR.execute(future);
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    Object postResult(Object result) {
        handler.obtainMessage(1, new MessagePayload(this, result)).sendToTarget();
        return result;
    }

    @SuppressWarnings("unchecked")
    void finish(Object result) {
        if (!future.isCancelled()) {
            onPostExecute((Result) result);
        }
    }
}
