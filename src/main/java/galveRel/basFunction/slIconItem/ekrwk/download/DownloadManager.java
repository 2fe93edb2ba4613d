/*
 * Manages file downloads through one application-wide instance, either synchronously, where a
 * DownloadTask runs directly on the calling thread and a SyncFileListener captures the result, or
 * asynchronously, where the task is added to the shared tasks list and handed to the executor from
 * the DownloadConfig. setConfig must be called first, because download, enqueue and cancel all go
 * through checkConfig, which throws IllegalStateException while no config is set. Enqueued
 * requests are built with the manager's own ListenerDispatcher and ProgressDispatcher, each
 * created with a reference to this manager. The caller's callbacks are kept separately in the
 * listeners and progressListeners maps, keyed by task. tagMap links each ProgressTarget's
 * targetHash to the tag of the request it displays.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import ByteStrings.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressTarget;
import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;
import galveRel.basFunction.slIconItem.ekrwk.download.listener.ProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Download manager.<br>
 * Offer download management.
 */
public class DownloadManager {

    /**
     * Holds every enqueued task; enqueue and cancel hold this list's lock while using it, and
     * isQueued is only called from inside that lock.
     */
    List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Caller-supplied result callbacks per task, wrapped as a synchronized map so that different
     * threads can read and write it.
     */
    Map<DownloadTask, FileEventCallback> listeners = Collections.synchronizedMap(new HashMap<DownloadTask, FileEventCallback>());
    Map<DownloadTask, ProgressListener> progressListeners = Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());
    /**
     * Bound to the main looper, so any runnable posted through it runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private DownloadConfig config;
    private static DownloadManager instance;
    private Context context;
    /**
     * Maps a ProgressTarget's targetHash to the tag of the request that target shows.
     */
    private Map<Integer, String> tagMap = Collections.synchronizedMap(new HashMap<Integer, String>());


    /**
     * Becomes the listener of every enqueued request in place of the caller's own listener, which
     * is stored in listeners instead.
     */
    private FileEventCallback fileListener = new ListenerDispatcher(this);
    private ProgressListener progressListener = new ProgressDispatcher(this);

    /**
     * Keeps only the application context, so the manager held in the static field does not keep a
     * shorter-lived context alive.
     */
    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    private void checkConfig() {
        if (null == config) {
            throw new IllegalStateException(StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lazily creates the single manager on the first call; later calls return it and ignore their
     * context argument.
     */
    public static DownloadManager getInstance(Context context) {
        if (null == instance) {
            instance = new DownloadManager(context);
        }

        return instance;
    }

    /**
     * Type 0, 1 or 2 selects a subdirectory of the configured directory; any other type, such as
     * the 3 used by download(tag, url), keeps the configured directory itself. Missing directories
     * are created before the file name is generated.
     */
    private File buildFile(String url, int type) {
        File dir = config.getDirectory();
        if (type == 0) {
            dir = new File(dir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));
        } else if (type == 1) {
            dir = new File(dir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, (byte) 29, new byte[]{}));
        } else if (type == 2) {
            dir = new File(dir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29));
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String filename = generateFileName(url);
        return new File(dir, filename);
    }

    /**
     * 同步下载。<br>文件放入{@code directory}指定的目录
     * {@link DownloadManager#download(java.io.File, String,String)}
     */
    public File download(String tag, String url) {
        // Type 3 matches none of buildFile's branches, so the file is placed directly in the
        // configured directory.
        File dir = buildFile(url, 3);
        return download(dir, tag, url);
    }

    /**
     * 异步下载 {@link DownloadManager#enqueue(int, String, String, ProgressTarget, FileEventCallback, ProgressListener)}
     */
    public void enqueue(int type, String tag, String url, FileEventCallback fileEventCallback) {
        enqueue(type, tag, url, fileEventCallback, null);
    }

    /**
     * 异步下载 {@link DownloadManager#enqueue(int, String, String, ProgressTarget, FileEventCallback, ProgressListener)}
     */
    public void enqueue(int type, String tag, String url, FileEventCallback fileEventCallback, ProgressListener progressListener) {
        enqueue(type, tag, url, null, fileEventCallback, progressListener);
    }

    /**
     * 同步下载。
     * {@link DownloadManager#download(java.io.File, String, String, ProgressTarget, ProgressListener)}
     */
    public File download(File file, String tag, String url) {
        return download(file, tag, url, null);
    }

    /**
     * Synchronous download with a progress listener.
     * {@link DownloadManager#download(java.io.File, String, String, ProgressTarget, ProgressListener)}
     */
    public File download(File file, String tag, String url, ProgressListener progressListener) {
        return download(file, tag, url, null, progressListener);
    }

    /**
     * Synchronous download. Runs the task on the calling thread and returns the downloaded file,
     * or null if it did not complete.
     */
    public File download(File file, String tag, String url, ProgressTarget callback, ProgressListener progressListener) {
        checkConfig();
        // A new SyncFileListener for each call records the request's file on completion; its file
        // stays null if the task fails.
        SyncFileListener syncListener = new SyncFileListener(this);
        DownloadRequest request = new DownloadRequest(tag, url, file, syncListener, progressListener);
        DownloadTask task = new DownloadTask(request, this, callback);
        task.setForceCallback(true);
        // The task is not added to tasks, so isQueued and cancel never find a synchronous
        // download.
        listeners.put(task, syncListener);
        if (progressListener != null) {
            progressListeners.put(task, progressListener);
        }
        // The task is run directly instead of through the executor, so the file can be read from
        // syncListener as soon as this returns.
        task.run();
        return syncListener.getFile();
    }


    /**
     * 下载文件，可同时使用{@link FileEventCallback}和{@link ProgressTarget}、{@link ProgressListener}来监听结果。<p>
     * 相同{@code tag}和{@code url}的任务已在队列中时不会重复添加。</p>
     *
     * @param type     Type of the download, selects the sub directory
     * @param tag      Tag download tasks as a prerequisite for canceling tasks
     * @param url      Download the task url
     * @param callback Used to display the progress of the task
     * @param listener Used to monitor the task execution results
     */
    public void enqueue(int type, String tag, String url, ProgressTarget callback, FileEventCallback listener, ProgressListener progressListener) {
        checkConfig();

        // Holding the tasks lock across the duplicate check and the add stops two concurrent calls
        // with the same tag and url from both queuing a task.
        synchronized (tasks) {
            if (!isQueued(tag, url)) {
                File file = buildFile(url, type);

                // The request gets the manager's dispatchers rather than the caller's listeners,
                // which are stored in the maps below.
                DownloadRequest request = new DownloadRequest(tag, url, file, fileListener, this.progressListener);
                DownloadTask task = new DownloadTask(request, this, callback);
                tasks.add(task);

                // Listen
                if (listener != null) {
                    listeners.put(task, listener);
                }
                if (progressListener != null) {
                    progressListeners.put(task, progressListener);
                }
                if (callback != null) {
                    // Links the target to this request's tag; for example, a target whose
                    // targetHash is 42 now maps to the tag passed here.
                    setTag(callback, request.getTag());
                }

                // Submitted while the tasks lock is still held, so the task is already in tasks
                // when it starts.
                config.getExecutor().execute(task);
            }
        }
    }

    /**
     * Linear scan over tasks; a match needs both the tag and the url to be equal, with a null tag
     * compared as the empty string.
     */
    private boolean isQueued(String tag, String url) {
        if (null == tag) {
            tag = "";
        }

        for (DownloadTask task : tasks) {
            DownloadRequest request = task.getRequest();
            if (tag.equals(request.getTag()) && url.equals(request.getUrl())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Joins the url's hashCode, a decoded string and the current time in milliseconds; the
     * hashCode can be negative, e.g. -123, which puts a minus sign at the start of the name.
     */
    private String generateFileName(String url) {
        return url.hashCode() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 29) + System.currentTimeMillis();
    }

    /**
     * @throws IllegalArgumentException If the {@code config} is null
     */
    public synchronized void setConfig(DownloadConfig config) {
        // Rejects null, because every download path relies on checkConfig finding a config.
        if (null == config) {
            throw new IllegalArgumentException(StringDecoder.decode((byte) 29, new byte[]{}, new byte[]{}));
        }

        this.config = config;
    }

    public void cancel(String tag, String url, ProgressTarget callback) {
        checkConfig();

        synchronized (tasks) {
            for (DownloadTask task : tasks) {
                DownloadRequest request = task.getRequest();
                // Same matching rule as isQueued; only the first matching task is cancelled,
                // because the loop breaks after it.
                if ((tag == null ? "" : tag).equals(request.getTag()) && url.equals(request.getUrl())) {
                    task.cancel();
                    break;
                }
            }
        }
    }

    /**
     * Entries are keyed by targetHash, so targets with equal hashes share one tag entry.
     */
    public void removeTag(ProgressTarget callback) {
        tagMap.remove(callback.targetHash());
    }

    public void setTag(ProgressTarget callback, String tag) {
        tagMap.put(callback.targetHash(), tag);
    }

    public String getTag(ProgressTarget callback) {
        return tagMap.get(callback.targetHash());
    }
}
