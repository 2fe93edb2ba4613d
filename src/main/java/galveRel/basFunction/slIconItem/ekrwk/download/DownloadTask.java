/*
 * Runs one HTTP download on a worker thread. It builds an OkHttp request tagged with the task key,
 * executes it through HttpClient, and streams the body into the request's file in 1024-byte
 * chunks. Along the way it reports progress, then completion or failure, to the listeners taken
 * from the request. The same key lets cancel() abort the call through HttpClient.cancelTag. A
 * ProgressTarget can be attached at any time; progress reaches it only while its view is alive and
 * the manager still maps it to this request's tag. After run finishes, that mapping is removed on
 * the manager's handler.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import ByteStrings.StringDecoder;

import android.os.Handler;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import galveRel.basFunction.slIconItem.net.HttpClient;
import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressTarget;
import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;
import galveRel.basFunction.slIconItem.ekrwk.download.listener.ProgressListener;
import galveRel.compositionQueue.device.envcheck.AppLogger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask implements Runnable {

    /**
     * Tag used for every AppLogger error written by this class.
     */
    private final static String TAG = StringDecoder.decodeWithByte(new byte[]{}, (byte) -22, new byte[]{});

    private DownloadRequest request;
    private FileEventCallback listener;
    private DownloadManager manager;
    private ProgressListener progressListener;

    /**
     * Last counts written by the copy loop; attachTarget reads them to show the current percentage
     * on a newly attached target.
     */
    private long downloadedBytes;
    private long totalBytes;
    /**
     * When true, ListenerDispatcher calls the callback directly on the thread that finished the
     * download instead of posting it to the manager's handler.
     */
    private boolean forceCallback = false;

    /**
     * Volatile because attachTarget can replace the target from another thread while run is
     * executing.
     */
    private volatile ProgressTarget target;

    public DownloadTask(DownloadRequest request, DownloadManager manager, ProgressTarget target) {
        this.request = request;
        listener = request.getListener();
        progressListener = request.getProgressListener();
        this.manager = manager;
        this.target = target;
    }

    /**
     * Joins the tag with the URL's hash, e.g. tag "a" and hash 42 give "a42". run and cancel build
     * the same key, so tasks with equal tag and URL share one key.
     */
    private String taskKey(DownloadRequest request) {
        return request.getTag() + request.getUrl().hashCode();
    }

    private boolean isTargetCleared(ProgressTarget target) {
        return target.isCleared();
    }

    /**
     * Stale means the manager now maps this target to a different tag, i.e. the target has been
     * given to another request.
     */
    private boolean isTargetStale(ProgressTarget target) {
        // Get current tag
        String tag = manager.getTag(target);
        // Get new tag
        String newTag = request.getTag();
        // Validate
        if (!newTag.equals(tag)) {
            return true;
        }
        return false;
    }

    public boolean getForceCallback() {
        return forceCallback;
    }

    public void setForceCallback(boolean forceCallback) {
        this.forceCallback = forceCallback;
    }

    @Override
    public void run() {
        final Request response;
        // Building the request throws on a malformed URL; this path reports REQUEST_ERROR and
        // returns before the target tag removal at the end of run.
        try {
            response = new Request.Builder()
                    .url(request.getUrl())
                    .tag(taskKey(request))
                    .build();
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            // Notify the listener download failed.
            if (listener != null) {
                listener.onFailed(this, ErrorType.REQUEST_ERROR, e.getMessage());
            }
            return;
        }

        try {
            // Non-successful responses take the else branch below; an IOException from the call or
            // from reading the stream is reported as IO_ERROR.
            Response result = HttpClient.executeRequest(response);
            if (result.isSuccessful()) {
                ResponseBody body = result.body();
                // OkHttp gives -1 when the length is unknown; it is passed on unchanged, and
                // ProgressDispatcher treats values of zero or less as unknown.
                long contentLength = body.contentLength();
                InputStream input = body.byteStream();
                FileOutputStream output = null;
                try {
                    // Opens the target file fresh, so any existing content is replaced.
                    output = new FileOutputStream(request.getFile());
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    // Each chunk adds to a running total, so progress listeners receive cumulative
                    // byte counts rather than chunk sizes.
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                        total += count;
                        downloadedBytes = total;
                        totalBytes = contentLength;
                        if (progressListener != null) {
                            progressListener.onProgress(this, total, contentLength);
                        }
                    }
                } finally {
                    input.close();
                    if (output != null) {
                        output.close();
                    }
                }
                // Notify the listener that download is complete
                if (listener != null) {
                    // Reached only after both streams are closed, so the listener sees a finished
                    // file.
                    listener.onCompleted(this, request.getFile());
                }
            } else {
                // The response is closed before the failure is reported; its toString() is sent as
                // the message.
                result.close();
                // Notify the listener that download failed
                if (listener != null) {
                    listener.onFailed(this, ErrorType.RESPONSE_ERROR, result.toString());
                }
            }
        } catch (IOException e) {
            AppLogger.logError(TAG, e.getMessage());
            if (listener != null) {
                listener.onFailed(this, ErrorType.IO_ERROR, e.getMessage());
            }
        }

        // Reads the volatile field once, so the posted removal acts on the target attached at this
        // moment even if attachTarget changes it later.
        final ProgressTarget target = this.target;
        if (target != null) {
            // after the progress posted before it
            manager.handler.post(() -> manager.removeTag(target));
        }
    }

    public DownloadRequest getRequest() {
        return request;
    }

    /**
     * Takes a percentage; a cleared or stale target is skipped so a reused view does not show
     * another download's progress.
     */
    public void setProgress(int progress) {
        final ProgressTarget target = this.target;
        if (target != null) {
            if (!isTargetCleared(target) && !isTargetStale(target)) {
                target.setProgress(progress);
            }
        }
    }

    /**
     * Cancels the OkHttp call that carries this task's key.
     */
    void cancel() {
        HttpClient.cancelTag(taskKey(request));
    }

    /**
     * Posts the current percentage so a newly attached target is updated at once; passing null
     * only detaches the current target. For example, 512 of 2048 bytes gives 25.
     */
    public void attachTarget(ProgressTarget target, Handler handler) {
        this.target = target;
        if (target != null) {
            long total = totalBytes;
            // With an unknown or zero total, dividing by Integer.MAX_VALUE keeps the percentage
            // near 0 and avoids division by zero.
            if (total <= 0) {
                total = Integer.MAX_VALUE;
            }
            final int progress = (int) ((float) downloadedBytes / total * 100);
            handler.post(new CallbackRunnable(this, target, progress));
        }
    }
}
