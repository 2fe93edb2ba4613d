package galveRel.basFunction.slIconItem.ekrwk.download.listener;

import galveRel.basFunction.slIconItem.ekrwk.download.DownloadTask;

/**
 * Bytes read so far of a download and its total (-1 when the server sends no length).
 */
public interface ProgressListener {
    void onProgress(DownloadTask task, long downloadedBytes, long totalBytes);
}
