package galveRel.basFunction.slIconItem.ekrwk.loader.info;

/**
 * Callbacks for receiving notifications about the progress of the upload.
 */
public interface ProgressListener {

	/**
	 * Called when the uploaded bytes has changed.
	 *
	 * @param bytesWritten how many bytes have been written.
	 * @param contentLength total length of the request body.
	 */
	void onProgress(long bytesWritten, long contentLength);
}
