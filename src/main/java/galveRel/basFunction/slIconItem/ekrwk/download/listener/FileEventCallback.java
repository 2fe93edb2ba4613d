package galveRel.basFunction.slIconItem.ekrwk.download.listener;

import galveRel.basFunction.slIconItem.ekrwk.download.DownloadTask;

import java.io.File;

/**
 * The end of a download: the file written, or an {@code ErrorType} code with a message.
 */
public interface FileEventCallback {
    void onCompleted(DownloadTask task, File file);

    void onFailed(DownloadTask task, int errorType, String message);
}
