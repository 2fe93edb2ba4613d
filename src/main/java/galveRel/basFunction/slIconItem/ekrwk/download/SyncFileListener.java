package galveRel.basFunction.slIconItem.ekrwk.download;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;

import java.io.File;

/**
 * Listener used by synchronous downloads. Records the file of the request once the task completes.
 */
class SyncFileListener implements FileEventCallback {

    final DownloadManager manager;

    private File file;

    SyncFileListener(DownloadManager manager) {
        this.manager = manager;
        file = null;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void onCompleted(DownloadTask task, File file) {
        this.file = task.getRequest().getFile();
    }

    @Override
    public void onFailed(DownloadTask task, int error, String msg) {

    }
}
