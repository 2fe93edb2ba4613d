/*
 * Uploader contract: upload sends a request, reports progress, and returns the response text or
 * throws IOException; cancel aborts by request.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.listen;

import galveRel.basFunction.slIconItem.network.loader.UploadRequest;
import galveRel.basFunction.slIconItem.ekrwk.loader.info.ProgressListener;

import java.io.IOException;

public abstract class Uploader {

	public abstract String upload(final UploadRequest request,
	                              final ProgressListener progressListener) throws IOException;

	public abstract void cancel(final UploadRequest request);
}
