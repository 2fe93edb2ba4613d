/*
 * Runs one upload on a worker thread and reports back through a main-thread Handler. The
 * constructor and setCallback tag the progress target with the request id in the tracker; isStale
 * later compares that tag, so a target reused by another request is recognized, and deliverResult
 * drops both the runner and the tag. Progress, the converted answer and any failure are each
 * posted to the main thread rather than delivered from the worker.
 */
package galveRel.basFunction.slIconItem.transfer.loader;

import android.os.Handler;
import android.os.Looper;

import galveRel.basFunction.slIconItem.core.loader.adups.Task2;
import galveRel.basFunction.slIconItem.core.loader.adups.TaskFactory;
import galveRel.basFunction.slIconItem.ekrwk.loader.decode.Compressor;
import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressTarget;
import galveRel.basFunction.slIconItem.network.loader.UploadRequest;

/**
 * One queued upload: encodes the file if the options say so, uploads it with progress, converts the answer and hands
 * it to the request's result listener on the main thread.
 */
public class RequestTaskRunner implements Runnable {
    final RequestKey task;
    volatile ProgressTarget callback;
    volatile int progress;
    private final RequestTracker tracker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The request actually handed to the uploader. It starts as the task itself and is replaced by
     * the encoded copy in run, so cancel targets whichever request is in flight; volatile because
     * run and cancel are called from different threads.
     */
    private volatile UploadRequest sent;

    public RequestTaskRunner(RequestTracker tracker, RequestKey task, ProgressTarget callback) {
        this.tracker = tracker;
        this.task = task;
        this.callback = callback;
        this.sent = task;
        if (callback != null) {
            tracker.putTag(callback, task.getId());
        }
    }

    public RequestKey getTask() {
        return task;
    }

    public void cancel() {
        tracker.getConfig().getUploader().cancel(sent);
    }

    public void setCallback(ProgressTarget target) {
        callback = target;
        if (target != null) {
            tracker.putTag(target, task.getId());
            // The notice is posted, not called, so it runs on the main thread after this method
            // returns.
            handler.post(new CompleteRunnable(this, target));
        }
    }

    boolean isCallbackCancelled(ProgressTarget target) {
        return target.isCleared();
    }

    boolean isStale(ProgressTarget target) {
        return !task.getId().equals(tracker.getTag(target));
    }

    void deliverResult(ProgressTarget target) {
        tracker.removeRunner(this);
        if (target != null) {
            tracker.removeTag(target);
        }
    }

    @Override
    public void run() {
        try {
            RequestOptions options = task.getOptions();
            Compressor encoder = options == null ? null : options.encoder;
            if (encoder != null) {
                // The copy keeps headers, id, URL and signature but points at the compressed file
                // path.
                sent = new RequestKey(task.getHeaders(), task.getId(), task.getUrl(), encoder.compress(task.getFilePath()),
                        task.getSignature(), null, null, null);
            }
            String answer = tracker.getConfig().getUploader().upload(sent, (done, total) -> {
                // Whole percent of bytes sent, e.g. 512 of 2048 gives 25; a total of 0 reports 0
                // instead of dividing by zero.
                progress = total > 0 ? (int) (done * 100 / total) : 0;
                handler.post(new ChunkProgressNotifier(this, done, total, progress));
            });
            // A converter set on the request wins over the tracker config's shared factory.
            TaskFactory converter = options != null && options.converter != null
                    ? options.converter : tracker.getConfig().getTaskFactory();
            Task2<?> result = converter.createTask(answer);
            handler.post(new StartNotifier(this, result));
        } catch (Exception e) {
            // Failures report code -1 with the exception message; deliverResult reads callback
            // when this block runs, so a target set in the meantime is the one untagged.
            handler.post(() -> {
                if (task.getResultListener() != null) {
                    task.getResultListener().onError(task, -1, e.getMessage());
                }
                deliverResult(callback);
            });
        }
    }
}
