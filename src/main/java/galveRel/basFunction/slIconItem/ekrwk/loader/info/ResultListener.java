/*
 * Callback delivering an upload request's typed result, or a status code and message on failure.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.info;

import galveRel.basFunction.slIconItem.network.loader.UploadRequest;

public interface ResultListener<T> {

	void onSuccess(UploadRequest request, T result);

	void onError(UploadRequest request, int status, String errMsg);
}
