/*
 * Holds the parameters of one download: its tag, source url, destination file and the two
 * callbacks that DownloadManager attaches. All of these can be replaced through setters. The
 * manager's isQueued and cancel find tasks by comparing getTag and getUrl.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;
import galveRel.basFunction.slIconItem.ekrwk.download.listener.ProgressListener;

import java.io.File;

public class DownloadRequest {

    /**
     * The tag of the task
     */
    private String tag;

    /**
     * The url of the file
     */
    private String url;

    /**
     * The file saved to
     */
    private File file;

    /**
     * A callback when completed or failed
     */
    private FileEventCallback listener;

    /**
     * A callback. Receive its progress
     */
    private ProgressListener progressListener;


    /**
     * No argument is checked; a null tag from the manager is stored unchanged.
     */
    public DownloadRequest(String tag, String url, File file, FileEventCallback listener, ProgressListener progressListener) {
        this.tag = tag;
        this.url = url;
        this.file = file;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public void setListener(FileEventCallback listener) {
        this.listener = listener;
    }

    public String getTag() {
        return tag;
    }

    public File getFile() {
        return file;
    }

    /**
     * Changing the url or tag of a queued request changes whether isQueued and cancel will match
     * it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public FileEventCallback getListener() {
        return listener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
